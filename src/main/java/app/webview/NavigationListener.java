/*
 * Declares NavigationListener, an interface with no members, so implementers need no methods.
 */
package app.webview;

public interface NavigationListener {
}
