/*
 * Holds the discount_coupon_used list of ConversionBean items, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class DiscountCouponResponse(
        val discount_coupon_used: List<ConversionBean>
) : BaseResponse()
