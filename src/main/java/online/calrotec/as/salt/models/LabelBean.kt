/*
 * Describes a model by id, category, sex and age, with identity resting only on model_id.
 */
package online.calrotec.`as`.salt.models

data class LabelBean(
    val model_id: Int,
    val category_key: String,
    val sex: String,
    val age: Int,
    val age_group: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LabelBean

        // Other fields are ignored, so two beans differing only in age compare equal and hash
        // alike.
        return model_id == other.model_id
    }

    override fun hashCode(): Int {
        return model_id
    }
}
