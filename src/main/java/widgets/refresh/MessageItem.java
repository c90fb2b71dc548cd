package widgets.refresh;

/** A row of plain text ("Rien aujourd'hui", the permission hint...). */
public final class MessageItem extends ListItem {
    public final String text;

    public MessageItem(String text) {
        this.text = text;
    }
}
