/*
 * Turns a boolean result into a channel reply by sending it as a one-element list.
 */
package app.webview;

import java.util.ArrayList;

import messaging.ChannelReply;

public final class BooleanResultAdapter implements WebViewApi.BooleanResult {
    public final ChannelReply reply;

    public BooleanResultAdapter(ChannelReply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Boolean result) {
        // A one-element list is the success shape, and wrapError's three-element list is the error
        // shape.
        ArrayList<Object> list = new ArrayList<>();
        list.add(0, result);
        this.reply.reply(list);
    }
}
