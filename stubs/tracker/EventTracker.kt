// Stand-in for the analytics service that the app reports events to (tracker.EventTracker): no
// service is called; it only records the event names, in order, in memory.
package tracker

class EventTracker private constructor() {
    val events: MutableList<String> = mutableListOf()

    fun onEvent(name: String) {
        events.add(name)
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
