/*
 * Drives the plugin end to end through its message channel. Each test sends a message by name with
 * a list of arguments, then checks the single reply and the effect on Android objects registered
 * in the instance manager under chosen identifiers. Success replies are a one-element list,
 * holding null for calls with no result. Errors are wrapError's three-element list. The last tests
 * call the reply and predicate classes directly, outside the channel.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RoboCookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import messaging.MessageChannel;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MessageChannel channel = new MessageChannel();
    private final WebViewPlugin plugin = new WebViewPlugin();
    /**
     * Registered as identifier 1 in the constructor, so every test can address it.
     */
    private final WebView webView = new WebView(context);

    public WebViewPluginTest() {
        // Attaching must come first because it creates the instance manager that addInstance uses
        // next.
        plugin.onAttachedToEngine(context, channel);
        plugin.instanceManager.addInstance(webView, 1);
    }

    private List<?> send(String name, Object... args) {
        List<Object> replies = new ArrayList<>();
        // The copy is a java.util.ArrayList, which handlers cast the message to. The list from
        // Arrays.asList is a different class.
        channel.send(name, new ArrayList<>(Arrays.asList(args)), replies::add);
        // Each message must be answered exactly once, even on error.
        assertEquals(1, replies.size());
        return (List<?>) replies.get(0);
    }

    private static void assertError(String type, List<?> reply) {
        assertEquals(type, reply.get(0));
        // The three elements are the type, the message and the stack trace.
        assertEquals(3, reply.size());
    }

    @Test
    public void listsAssetsAndResolvesTheirPath() throws Exception {
        List<?> files = (List<?>) send("AssetManagerHostApi.list", "images").get(0);
        assertFalse(files.isEmpty());
        // The reply must equal the AssetManager's own listing, in the same order.
        assertEquals(Arrays.asList(context.getAssets().list("images")), files);
        assertEquals("file:///android_asset/index.html", send("AssetManagerHostApi.getAssetFilePath", "index.html").get(0));
    }

    @Test
    public void setsWideViewPort() {
        // The settings get their own identifier, 2, because the setter message addresses the
        // settings object rather than the web view.
        plugin.instanceManager.addInstance(webView.getSettings(), 2);
        // Arrays.asList((Object) null) is a one-element list holding null. Without the cast, null
        // would be taken as the varargs array.
        assertEquals(Arrays.asList((Object) null), send("WebSettingsHostApi.setUseWideViewPort", 2, true));
        assertTrue(webView.getSettings().getUseWideViewPort());
    }

    @Test
    public void answersScrollPositionAndCanGoBack() {
        webView.scrollTo(3, 4);
        WebViewApi.WebViewPoint point = (WebViewApi.WebViewPoint) send("WebViewHostApi.getScrollPosition", 1).get(0);
        assertEquals(Long.valueOf(3), point.x);
        assertEquals(Long.valueOf(4), point.y);
        // A fresh WebView has no history to go back to.
        assertEquals(false, send("WebViewHostApi.canGoBack", 1).get(0));
        // Two entries are needed, because with only one the current page has nothing behind it.
        shadowOf(webView).pushEntryToHistory("https://example.com/a");
        shadowOf(webView).pushEntryToHistory("https://example.com/b");
        assertEquals(true, send("WebViewHostApi.canGoBack", 1).get(0));
    }

    @Test
    public void setsWebContentsDebuggingAndPostsUrl() {
        // This message carries only the flag, with no identifier.
        assertEquals(Arrays.asList((Object) null), send("WebViewHostApi.setWebContentsDebuggingEnabled", true));
        List<Object> posted = new ArrayList<>();
        // The override records the arguments instead of loading, and the WebView is registered as
        // identifier 6.
        plugin.instanceManager.addInstance(new WebView(context) {
            @Override
            public void postUrl(String url, byte[] body) {
                posted.addAll(List.of(url, body));
            }
        }, 6);
        byte[] body = {1, 2};
        assertEquals(Arrays.asList((Object) null), send("WebViewHostApi.postUrl", 6, "https://example.com/form", body));
        // List.equals compares arrays by identity, so this checks that the same body array
        // arrived.
        assertEquals(List.of("https://example.com/form", body), posted);
    }

    @Test
    public void clearEmptiesTheInstanceManager() {
        // This message carries no arguments.
        assertEquals(Arrays.asList((Object) null), send("InstanceManagerHostApi.clear"));
        InstanceManager manager = plugin.instanceManager;
        assertTrue(manager.instances.isEmpty() && manager.identifiers.isEmpty());
        assertTrue(manager.weakReferences.isEmpty() && manager.strongReferences.isEmpty());
        // Identifier 1, added in the constructor, is gone after clear.
        assertNull(manager.getInstance(1L));
    }

    @Test
    public void setsTheChromeClientReturnValue() {
        ChromeClientHostApiImpl.ChromeClientImpl client = new ChromeClientHostApiImpl.ChromeClientImpl();
        // Identifier 3 holds the client whose returnValue the message sets.
        plugin.instanceManager.addInstance(client, 3);
        send("ChromeClientHostApi.setReturnValue", 3, true);
        assertEquals(true, client.returnValue);
    }

    @Test
    public void acceptsThirdPartyCookies() {
        List<Object> accepted = new ArrayList<>();
        plugin.instanceManager.addInstance(new RoboCookieManager() {
            @Override
            public void setAcceptThirdPartyCookies(WebView view, boolean accept) {
                accepted.addAll(List.of(view, accept));
            }
        }, 4);
        // The arguments are the cookie manager's identifier 4, the web view's identifier 1 and the
        // flag. The assertion below shows that 1 was resolved to this test's webView.
        assertEquals(Arrays.asList((Object) null), send("CookieManagerHostApi.setAcceptThirdPartyCookies", 4, 1, true));
        assertEquals(List.of(webView, true), accepted);
    }

    @Test
    public void grantsAndDeniesPermissionRequests() {
        List<Object> answers = new ArrayList<>();
        // A minimal PermissionRequest that records what grant and deny receive.
        PermissionRequest request = new PermissionRequest() {
            public Uri getOrigin() { return null; }
            public String[] getResources() { return null; }
            public void grant(String[] resources) { answers.add(resources); }
            public void deny() { answers.add("denied"); }
        };
        plugin.instanceManager.addInstance(request, 5);
        // The resources are sent as a list, and the request receives them as a String array,
        // checked below.
        send("PermissionRequestHostApi.grant", 5, new ArrayList<>(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE)));
        send("PermissionRequestHostApi.deny", 5);
        assertArrayEquals(new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}, (String[]) answers.get(0));
        assertEquals("denied", answers.get(1));
    }

    @Test
    public void unknownOrNullIdsAndNullBooleansAreAnsweredWithAnError() {
        // Identifier 99 was never registered, so getInstance yields null and the handler answers
        // with the error.
        assertError("NullPointerException", send("WebViewHostApi.getScrollPosition", 99));
        // A null identifier is answered the same way.
        assertError("NullPointerException", send("PermissionRequestHostApi.deny", (Object) null));
        // A null flag is also answered with NullPointerException rather than treated as false.
        assertError("NullPointerException", send("WebViewHostApi.setWebContentsDebuggingEnabled", (Object) null));
    }

    @Test
    public void booleanValueCallbackRepliesItsValue() {
        List<Object> replies = new ArrayList<>();
        new BooleanValueCallback(new BooleanResultAdapter(replies::add)).onReceiveValue(true);
        // The outer list holds the replies, and the inner one is the one-element success list.
        assertEquals(List.of(List.of(true)), replies);
    }

    @Test
    public void repliesConfirmAJsResultOrPassNullOn() {
        boolean[] confirmed = new boolean[1];
        // Kind 1 confirms the JsResult whatever value it is given, so the listener sees getResult
        // as true.
        new WebViewHandler(1, new JsResult(result -> confirmed[0] = result.getResult())).reply("ignored");
        assertTrue(confirmed[0]);
        List<Object> passed = new ArrayList<>();
        WebViewApi.ViewClientFlutterApi.Reply viewClient = passed::add;
        WebViewApi.ChromeClientFlutterApi.Reply chromeClient = passed::add;
        // These kinds pass null to their reply, ignoring the value given.
        new WebViewHandler(2, viewClient).reply("x");
        new WebViewNavigationHandler(1, viewClient).reply("x");
        new WebViewMessageHandler(0, chromeClient).reply("x");
        new WebViewDebugHandler(0, chromeClient).reply("x");
        assertEquals(Arrays.asList(null, null, null, null), passed);
    }

    @Test
    public void predicatesMatchFocusAndClasses() {
        Button button = new Button(context);
        // Kind 0 does not match an unfocused button.
        assertFalse(new FocusCallback(0).matches(button));
        // requestFocus needs a focusable view, and setFocusableInTouchMode(true) also makes the
        // button focusable.
        button.setFocusableInTouchMode(true);
        button.requestFocus();
        assertTrue(new FocusCallback(0).matches(button));
        WebViewMessageHandler classes = new WebViewMessageHandler(0, new Class[] {TextView.class});
        // Button extends TextView, so it matches a TextView class check. WebView is not a
        // TextView.
        assertTrue(classes.matches(button));
        assertFalse(classes.matches(webView));
    }
}
