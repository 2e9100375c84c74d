/*
 * Extends BaseResponse with a reassignable list of OrderInfo entries, an evaluation flag and an
 * optional cartoon-avatar record.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class OrderListResponse(
    var data:List<OrderInfo>,
    val evaluation_enabled:Boolean,
    val additional_cartoon_avatar:OrderAdditionalCartoonAvatar?,
): BaseResponse(), Serializable
