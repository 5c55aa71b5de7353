package app.webui;

import java.io.Serializable;

/**
 * Serializable value object for a page to open: its URL, its title, and whether the nav icon and
 * the toolbar are shown.
 */
public class WebBean implements Serializable {
    public String url;
    public String title;
    /**
     * Boxed Booleans that start as true, so a new bean shows both unless a sender changes them;
     * they can also be set to null.
     */
    public Boolean isShowNavIcon=true;
    public Boolean isToolBarEnable=true;

    @Override
    public String toString() {
        StringBuilder appendString = new StringBuilder("WebBean{url='");
        appendString.append(this.url).append('\'').append(", title='");
        appendString.append(this.title).append('\'').append(", isShowNavIcon=");
        return appendString.append(this.isShowNavIcon).append(", isToolBarEnable=").append(this.isToolBarEnable).append('}').toString();
    }
}
