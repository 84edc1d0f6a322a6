/*
 * Implements the method-free PlatformHost type and adds no state or behavior.
 */
package platform;

import app.webview.PlatformHost;

public final class PlatformHostImpl implements PlatformHost {
}
