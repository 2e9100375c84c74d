package online.calrotec.`as`.salt.models

/**
 * 检查更新返回结果
 */
data class CheckUpdateResponse(
    val latest_version:LatestVersionBean?,//最新版本
    val update_type:String,//更新方式
):BaseResponse()
