/*
 * Replaces all of the app's dynamic shortcuts with exactly issueShortcut and
 * dontUninstallShortcut, in that order.
 */
package ai.ralvitro.activity

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

fun applyDynamicShortcuts(
    shortcutManager: ShortcutManager,
    issueShortcut: ShortcutInfo,
    dontUninstallShortcut: ShortcutInfo
) {
    shortcutManager.dynamicShortcuts = listOf(
        issueShortcut,
        dontUninstallShortcut
    )
}
