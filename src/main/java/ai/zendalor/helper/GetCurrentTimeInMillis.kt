/*
 * Returns the current epoch time in milliseconds as a plain decimal digit string.
 */
package ai.zendalor.helper

fun getCurrentTimeInMillis():String{
    return System.currentTimeMillis().toString()
}
