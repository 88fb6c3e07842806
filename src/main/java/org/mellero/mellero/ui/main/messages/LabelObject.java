/*
 * A text label tagged with a ConversationAdapter view type.
 */
package org.mellero.mellero.ui.main.messages;

public class LabelObject {

    @ConversationAdapter.ViewType
    public int type;
    public String text;

    public LabelObject(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
