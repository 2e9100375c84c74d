/*
 * Extends BaseResponse with price figures; the cartoon avatar and AI ID photo fields are nullable,
 * so readers must handle missing values.
 */
package online.calrotec.`as`.salt.models

data class PriceResponse(
    val banana: Int,
    val photo_package: PackageInfo,
    val single: Int,  // 单次价格
    val gradient_price: GradientPrice,  // 阶梯价格规则
    val ultra_hd_image: Int,  // 超清全身照 消耗
    val cartoon_avatar_params: CartoonAvatarParams?, // 卡通头像
    val ai_idphoto: Int? // AI证件照
) : BaseResponse()
