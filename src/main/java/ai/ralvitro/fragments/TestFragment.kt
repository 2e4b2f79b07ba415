/*
 * Loads a job link passed in the arguments into a WebView and lets the user write a stored value
 * into one form field of that page. setupWebView turns on JavaScript, registers WebAppInterface
 * under the name Android and installs a client that runs extractHtmlIds whenever a page finishes,
 * so each loaded page's element ids are logged through that bridge. Tapping the steps label runs
 * fillFormField, whose script sets the field or calls back into showToast when the id is absent.
 * Both scripts reach the WebView only while getBinding returns non-null.
 */
package ai.ralvitro.fragments

import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.jalvonia.databinding.FragmentTestBinding

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController

import org.json.JSONObject

class TestFragment : BaseFragment<FragmentTestBinding>(FragmentTestBinding::inflate) {
    /**
     * Text written into the applicant-name field when the steps label is tapped.
     */
    var name = "Jordan Avery"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        backPress {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        getBinding()?.apply {
            included.steps.text = "Fill form"

            // Runs before loadUrl so JavaScript, the Android bridge and the page-finished hook are
            // already in place for the first page.
            setupWebView()

            val jobUrl = arguments?.getString("jobLink")
            logD("url :: $jobUrl")
            // With no jobLink argument nothing is loaded and the WebView stays blank.
            jobUrl?.let { url -> webView.loadUrl(url) }

            clickListener(included.steps) {
                fillFormField("awsm-applicant-name", name)

            }

        }


    }

    private fun setupWebView() {
        getBinding()?.apply {


            // Enable JavaScript
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true // Enable DOM storage

            // Add the JavaScript interface
            webView.addJavascriptInterface(
                WebAppInterface(requireContext()), "Android"
            ) // Expose Android interface

            // Set a WebViewClient to handle page loading events
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs on every finished load, so ids are logged again for each page the
                    // WebView reaches.
                    extractHtmlIds()
                }
            }


        }
    }

    // Collects all element ids on the page and reports them to the Android interface
    private fun extractHtmlIds() {
        val jsCode = """
        (function() {
            var ids = [];
            var elements = document.querySelectorAll('[id]');
            for (var i = 0; i < elements.length; i++) {
                ids.push(elements[i].id);
            }
            Android.getHtmlIds(ids.join(", "));
        })();
    """.trimIndent()

        getBinding()?.apply {
            webView?.evaluateJavascript(jsCode, null)
        }
    }

    class WebAppInterface(private val context: Context) {


        @JavascriptInterface
        fun getHtmlIds(ids: String) {
            logD("WebView HTML IDs: $ids")

        }

        @JavascriptInterface
        fun showToast(message: String) {
            // Bridge methods are invoked on a WebView background thread, so the toast is posted to
            // the main looper.
            Handler(Looper.getMainLooper()).post {
                context.toast(message)
            }
        }


    }

    private fun fillFormField(fieldId: String, value: String) {
        // The value goes through JSONObject.quote, so quotes and backslashes in it still form a
        // valid JavaScript string literal; the field id is placed between single quotes as given.
        val jsCode = """
            (function() {
                var field = document.getElementById('$fieldId');
                if (field) {
                    field.value = ${JSONObject.quote(value)};
                } else {
                    Android.showToast("Field with ID '$fieldId' not found");
                }
            })();
        """.trimIndent()

        getBinding()?.apply {
            webView?.evaluateJavascript(jsCode, null)
        }
    }


}
