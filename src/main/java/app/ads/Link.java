/*
 * Mutable pair of a list row's displayed title and the URL it opens.
 */
package app.ads;

public class Link {
    public String title, url;

    public Link(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
