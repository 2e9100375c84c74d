/*
 * Response listing OrderBean entries; serialization also needs OrderBean to be Serializable.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class CreateImageOrderResponse(
    val orders: List<OrderBean>
) : BaseResponse(),Serializable
