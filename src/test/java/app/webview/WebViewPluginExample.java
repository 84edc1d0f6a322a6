/*
 * Runs the plugin as the host would. It attaches the plugin, registers a scrolled WebView as
 * identifier 1, sends four messages and prints each reply. The reply printer treats a list longer
 * than one element as an error and prints its class name, and formats a WebViewPoint as (x, y).
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import messaging.MessageChannel;

/**
 * Does the host's part: attaches the plugin to a channel, hands it a WebView and prints the reply
 * to each message. Run it with: mvn -B test -Dtest=WebViewPluginExample
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPluginExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        MessageChannel channel = new MessageChannel();
        WebViewPlugin plugin = new WebViewPlugin();
        plugin.onAttachedToEngine(context, channel);
        WebView webView = new WebView(context);
        // Scrolling to (10, 20) gives getScrollPosition a non-zero point to print.
        webView.scrollTo(10, 20);
        // This must follow onAttachedToEngine, which creates the instance manager.
        plugin.instanceManager.addInstance(webView, 1);

        send(channel, "WebViewHostApi.getScrollPosition", List.of(1));
        send(channel, "WebViewHostApi.canGoBack", List.of(1));
        send(channel, "WebViewHostApi.postUrl", List.of(1, "https://example.com/form", "a=1".getBytes()));
        // Identifier 42 was never added, so the handler finds no WebView for it.
        send(channel, "WebViewHostApi.canGoBack", List.of(42));
    }

    private static void send(MessageChannel channel, String name, List<Object> message) {
        channel.send(name, new ArrayList<>(message), reply -> {
            List<?> list = (List<?>) reply;
            // Success replies hold one element and errors three, so size alone tells them apart.
            Object first = list.size() > 1 ? "error " + list.get(0) : list.get(0);
            if (first instanceof WebViewApi.WebViewPoint) {
                WebViewApi.WebViewPoint point = (WebViewApi.WebViewPoint) first;
                first = "(" + point.x + ", " + point.y + ")";
            }
            // message.get(0) is the identifier sent, printed beside the result.
            System.out.println(name + " " + message.get(0) + " -> " + first);
        });
    }
}
