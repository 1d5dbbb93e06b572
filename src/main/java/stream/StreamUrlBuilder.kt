/*
 * Plain string templating with no encoding of the parts; id 201, extension mp4 and the default
 * kind give a path ending in movie/{user}/{pass}/201.mp4.
 */
package stream

/** Builds the Xtream stream URLs: http://{url}:{port}/{kind}/{user}/{pass}/{id}.{ext}. */
object StreamUrlBuilder {
    fun buildUrl(url: String, port: String, username: String, password: String, id: String, extension: String, kind: String = "movie"): String =
        "http://$url:$port/$kind/$username/$password/$id.$extension"
}
