package app.cart3

/**
 * One expandable row of [CategoryAdapter]: its title and the lines shown under it.
 */
class CategoryItem(private val title: String, private val child: List<String>) {
    fun getTitle(): String = title

    fun getChild(): List<String> = child
}
