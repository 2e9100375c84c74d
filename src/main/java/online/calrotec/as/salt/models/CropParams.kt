/*
 * Bundles three head parameter sets; implementing Serializable lets Java serialization write
 * instances.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class CropParams(
        val head_params: HeadParams,
        val half_body_head_params: HalfBodyHeadParams,
        val whole_body_head_params: WholeBodyHeadParams
) : Serializable
