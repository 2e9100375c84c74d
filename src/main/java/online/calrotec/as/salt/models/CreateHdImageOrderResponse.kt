/*
 * Response listing OrderInfo entries; serialization also needs OrderInfo to be Serializable.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class CreateHdImageOrderResponse(
    val orders: List<OrderInfo>
) : BaseResponse(),Serializable
