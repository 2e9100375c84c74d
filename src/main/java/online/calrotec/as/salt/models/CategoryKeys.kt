package online.calrotec.`as`.salt.models

/**
 * Category keys of a make result; no caller reads its contents.
 */
class CategoryKeys
