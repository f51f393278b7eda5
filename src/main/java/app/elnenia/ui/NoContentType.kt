/*
 * Content-type function that returns null for every item it gets.
 */
package app.elnenia.ui

object NoContentType : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
