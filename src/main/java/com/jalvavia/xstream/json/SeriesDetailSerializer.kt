/*
 * Decodes a JSON object whose values are arrays of episode objects into one flat Episodes list of
 * Item values, reading the raw JSON tree instead of going through the descriptor. Encoding is not
 * supported.
 */
package com.jalvavia.xstream.json

import com.jalvavia.xstream.api.model.seriesdetail.Episodes
import com.jalvavia.xstream.api.model.seriesdetail.Item
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SeriesDetailSerializer : KSerializer<Episodes> {

    override val descriptor = buildClassSerialDescriptor("Episodes") {
        element<Int>("season")
        element<String>("id")
    }

    override fun serialize(
        encoder: Encoder,
        value: Episodes
    ) {
        // Any attempt to encode an Episodes with this serializer fails here.
        throw IllegalStateException("Not Supported")
    }

    override fun deserialize(decoder: Decoder): Episodes {
        // Needs the kotlinx JSON format because decoding walks the raw JsonElement tree.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw IllegalStateException("Can be deserialized only by JSON")
        // The top-level value must be a JSON object. Items come out in key order, then in array
        // order.
        val input =
            jsonDecoder.decodeJsonElement().jsonObject.toMutableMap()
        // Every key holds an array of episodes; all of them are flattened into one list
        return Episodes(
            input.keys.flatMap { key ->
                input[key]?.jsonArray
                    ?.map {
                        val id = it.jsonObject["id"]!!.jsonPrimitive.content
                        // toString keeps quotes, so a bare number 3 parses to 3. A quoted "3" or a
                        // missing key ("null") throws NumberFormatException.
                        val season = it.jsonObject["season"].toString().toInt()
                        val episodeNum = it.jsonObject["episode_num"].toString().toInt()
                        val containerExtension =
                            it.jsonObject["container_extension"]!!.jsonPrimitive.content
                        Item(
                            season, episodeNum, id, containerExtension
                        )
                    }.orEmpty()
            }
        )
    }

}
