package stream

/** Builds the Xtream stream URLs: http://{url}:{port}/{kind}/{user}/{pass}/{id}.{ext}. */
object StreamUrlBuilder {
    fun buildUrl(url: String, port: String, username: String, password: String, id: String, extension: String): String =
        "http://$url:$port/movie/$username/$password/$id.$extension"
}
