// Another name of okhttp3.MediaType (the same as http.MediaType).
package net;

public class MediaType extends http.MediaType {
    public MediaType(okhttp3.MediaType real) {
        super(real);
    }
}
