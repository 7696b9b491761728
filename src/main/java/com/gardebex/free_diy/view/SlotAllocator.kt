package com.gardebex.free_diy.view

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands out reusable slots from a growing array. All slot bookkeeping happens under the lock on
 * this instance.
 */
abstract class SlotAllocator<S : ItemSource<*>> {
    private var slots: Array<S?>? = null
    private var slotCount = 0
    private var nextSlotIndex = 0
    private var _subscriptionCount: SubscriptionCountFlow? = null

    /**
     * Lazily creates the [SubscriptionCountFlow] that tracks the number of allocated slots.
     */
    val subscriptionCount: SubscriptionCountFlow
        get() = synchronized(this) {
            _subscriptionCount ?: SubscriptionCountFlow(
                1,
                Int.MAX_VALUE,
                BufferOverflow.DROP_OLDEST
            ).also {
                // Seeded with the current number of allocated slots.
                it.emitCount(slotCount)
                this._subscriptionCount = it
            }
        }

    // Always invoked while holding the lock on this instance
    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocate(): S {
        lateinit var slot: S
        val subCount = synchronized(this) {

            var curSlots = slots ?: createSlotArray().also { slots = it }
            val curSlotCount = slotCount
            // When every slot is taken, the array doubles, so a free slot exists before the search
            // starts. Example: 4 taken slots grow the array to 8.
            if (curSlotCount >= curSlots.size) {
                curSlots = curSlots.copyOf(curSlots.size * 2)
                slots = curSlots
            }
            var index = nextSlotIndex
            var curSlot: S? = null
            // Scans round-robin from nextSlotIndex, creating missing slots lazily and wrapping to
            // 0 at the end, until a slot accepts this allocator.
            while (true) {
                curSlot = curSlots[index]
                if (curSlot == null) {
                    curSlot = createSlot()
                    curSlots[index] = curSlot
                }

                index++
                if (index >= curSlots.size) index = 0
                if (curSlot!!.accepts(this)) break
            }
            // The next search starts just after the slot that was taken.
            nextSlotIndex = index
            slotCount = curSlotCount + 1
            slot = curSlot!!
            _subscriptionCount
        }
        // The count flow is updated outside the lock, and only if it was already created.
        subCount?.increment(1)
        return slot
    }

    fun free(slot: S) {
        val updateCollector: Array<Continuation<Unit>?>
        val subCount = synchronized(this) {
            slotCount--

            val subCount = _subscriptionCount

            // Restart the slot search from the beginning once no slot is in use.
            if (slotCount == 0) nextSlotIndex = 0

            @Suppress("UNCHECKED_CAST")
            updateCollector = (slot as ItemSource<Any>).resolveItems(this)
            subCount
        }
        // Outside of synchronized block, resume the continuations returned by the freed slot.
        for (cont in updateCollector) cont?.resume(Unit)
        subCount?.increment(-1)
    }
}
