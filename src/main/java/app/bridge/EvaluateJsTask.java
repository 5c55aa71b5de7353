/*
 * Wraps one JavaScript evaluation on a DWebView as a Runnable, so it can be queued and run later.
 */
package app.bridge;

import wendu.dsbridge.DWebView;

public class EvaluateJsTask implements Runnable {
        public final DWebView webView;
        public final String script;

        public EvaluateJsTask(DWebView webView, String script) {
            this.webView = webView;
            this.script = script;
        }

        @Override
        public void run() {
            // A null callback means whatever the script returns is ignored.
            webView.evaluateJavascript(script, null);
        }
    }
