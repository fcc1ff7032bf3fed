/*
 * Stores up to 28 handles, each in its own volatile field h0 through h27, with one fixed string
 * key per field. computeIfAbsent, getIfPresent and remove map a key to its field through a string
 * switch and throw IllegalArgumentException for any other key, while the per-field chN and rhN
 * methods do the create and clear work. Each field has its own ReentrantLock, made on first need
 * by lazylN, so creating or clearing one field never waits on another. Reads go straight to the
 * volatile fields without locking, and getAllPresent and removeEach visit the fields in index
 * order from 0 to 27.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Implements ContextInstances with fixed fields rather than a collection, so the key set is
 * closed: a key outside the 28 switch cases is rejected, never stored. Every handle field is
 * volatile, and every lock field is volatile and set only through an AtomicReferenceFieldUpdater.
 * Those two rules let the lock-free reads and the lazy lock creation publish values correctly
 * across threads.
 */
public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    /**
     * Handle for slot 0; null means empty. Only ch0 (storing a supplier result) and rh0 (clearing)
     * write it, both while holding l0. The fast paths, getIfPresent and getAllPresent read it
     * without the lock, so it must stay volatile for those reads to see a fully published handle.
     */
    private volatile ContextInstanceHandle h0;
    /**
     * Lock guarding writes to h0. It stays null until the first ch0 or rh0 call that gets past its
     * fast path; L0_UPDATER then sets it once, and nothing resets it, so every later caller shares
     * the same lock.
     */
    private volatile Lock l0;

    /**
     * Field updater for the one-time null-to-lock compareAndSet on l0. It finds the field by the
     * string "l0", so renaming the field without changing this string makes class initialisation
     * fail. The field must also remain a volatile instance field of type Lock.
     */
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L0_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l0");

    /**
     * Returns the lock for slot 0, creating it on first use without holding any lock itself.
     * Example: two threads find l0 null and each build a ReentrantLock. The first compareAndSet
     * wins and returns its lock; the second fails, drops its own lock and returns the winner's
     * from l0, so both threads end up locking the same object.
     */
    private Lock lazyl0() {
        // Volatile read; once a lock is installed, this read and the return are all the work done.
        Lock v = l0;
        if (v != null) {
            return v;
        }
        // Created speculatively; it becomes garbage if another thread installs its lock first.
        v = new ReentrantLock();
        // Succeeds only while l0 is still null, so at most one lock is ever installed.
        if (L0_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            // Reached only when the compareAndSet failed, which means another thread already
            // stored a non-null lock. l0 is never set back to null, so this read cannot return
            // null.
            return l0;
        }
    }

    /**
     * Slot 1 handle, null while empty. getIfPresent hands it out unchanged, so callers of that
     * method see null for an empty slot rather than an exception.
     */
    private volatile ContextInstanceHandle h1;
    private volatile Lock l1;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L1_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l1");

    /**
     * Same install-once scheme as lazyl0, applied to l1 through L1_UPDATER. Because every slot has
     * its own lock, a slow supplier in ch0 never delays ch1.
     */
    private Lock lazyl1() {
        Lock v = l1;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L1_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l1;
        }
    }

    /**
     * Slot 2 handle. After rh2 clears it, a later ch2 may fill it again with a new handle from a
     * new supplier call.
     */
    private volatile ContextInstanceHandle h2;
    private volatile Lock l2;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L2_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l2");

    /**
     * Returns l2, building it on first demand. A losing thread's ReentrantLock is never locked and
     * simply becomes unreachable.
     */
    private Lock lazyl2() {
        Lock v = l2;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L2_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l2;
        }
    }

    /**
     * Slot 3 handle. getAllPresent copies it once into a local, so that method's null test and add
     * see the same value.
     */
    private volatile ContextInstanceHandle h3;
    private volatile Lock l3;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L3_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l3");

    /**
     * Lock factory for slot 3. l3 stays null until ch3 first misses its fast path or rh3 finds h3
     * set.
     */
    private Lock lazyl3() {
        Lock v = l3;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L3_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l3;
        }
    }

    /**
     * Slot 4 handle. It changes only when ch4 stores a supplier result or rh4 sets it to null.
     */
    private volatile ContextInstanceHandle h4;
    private volatile Lock l4;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L4_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l4");

    /**
     * Returns l4. The compareAndSet succeeds only from null, so an installed lock is never
     * replaced, however many threads race here.
     */
    private Lock lazyl4() {
        Lock v = l4;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L4_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l4;
        }
    }

    /**
     * Slot 5 handle. Because the field is volatile, other threads see it as soon as ch5 writes it.
     */
    private volatile ContextInstanceHandle h5;
    private volatile Lock l5;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L5_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l5");

    private Lock lazyl5() {
        Lock v = l5;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L5_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l5;
        }
    }

    /**
     * Slot 6 handle. getAllPresent includes it only if it is non-null at the moment that method
     * copies it.
     */
    private volatile ContextInstanceHandle h6;
    private volatile Lock l6;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L6_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l6");

    /**
     * Lock for slot 6. Since it is a ReentrantLock, the thread holding it in ch6 or rh6 may take
     * it again without deadlocking on itself.
     */
    private Lock lazyl6() {
        Lock v = l6;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L6_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l6;
        }
    }

    /**
     * Slot 7 handle. No ordering links it to the other slots, so different threads can fill or
     * clear two slots at the same time.
     */
    private volatile ContextInstanceHandle h7;
    private volatile Lock l7;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L7_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l7");

    private Lock lazyl7() {
        Lock v = l7;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L7_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l7;
        }
    }

    /**
     * Slot 8 handle, reset to null by removeEach together with all the other slots.
     */
    private volatile ContextInstanceHandle h8;
    private volatile Lock l8;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L8_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l8");

    /**
     * Lock factory for slot 8. Its only shared state is l8 and the static L8_UPDATER bound to that
     * field name.
     */
    private Lock lazyl8() {
        Lock v = l8;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L8_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l8;
        }
    }

    /**
     * Slot 9 handle. getIfPresent reads it without taking l9, so it may return a handle that rh9
     * clears a moment later.
     */
    private volatile ContextInstanceHandle h9;
    private volatile Lock l9;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L9_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l9");

    /**
     * Lock for slot 9. A thread that loses the compareAndSet does not retry, because a failed swap
     * from null already proves a lock is present.
     */
    private Lock lazyl9() {
        Lock v = l9;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L9_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l9;
        }
    }

    /**
     * Slot 10 handle: written under l10, read directly everywhere else.
     */
    private volatile ContextInstanceHandle h10;
    private volatile Lock l10;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L10_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l10");

    /**
     * Lock for slot 10, built on demand like the others, so an instance whose slots are never used
     * holds no lock objects.
     */
    private Lock lazyl10() {
        Lock v = l10;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L10_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l10;
        }
    }

    /**
     * Slot 11 handle. Its value and l11 are the only state that ch11 and rh11 share.
     */
    private volatile ContextInstanceHandle h11;
    private volatile Lock l11;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L11_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l11");

    private Lock lazyl11() {
        Lock v = l11;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L11_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l11;
        }
    }

    /**
     * Slot 12 handle, null when the object is constructed, like every other handle field.
     */
    private volatile ContextInstanceHandle h12;
    private volatile Lock l12;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L12_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l12");

    /**
     * Lock for slot 12. Reading l12 again after a failed compareAndSet gives the winner's lock,
     * never the discarded one.
     */
    private Lock lazyl12() {
        Lock v = l12;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L12_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l12;
        }
    }

    /**
     * Slot 13 handle. removeEach passes it to the consumer only after clearing it, so the consumer
     * sees a handle no longer reachable through this object.
     */
    private volatile ContextInstanceHandle h13;
    private volatile Lock l13;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L13_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l13");

    private Lock lazyl13() {
        Lock v = l13;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L13_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l13;
        }
    }

    /**
     * Slot 14 handle. Any store here comes from ch14 while it holds l14.
     */
    private volatile ContextInstanceHandle h14;
    private volatile Lock l14;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L14_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l14");

    /**
     * Lock for slot 14. Every thread that gets past the fast path in ch14 or rh14 synchronises on
     * the single object this returns.
     */
    private Lock lazyl14() {
        Lock v = l14;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L14_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l14;
        }
    }

    /**
     * Slot 15 handle. getAllPresent and removeEach each copy it into a local of the same name,
     * which shadows this field inside those methods.
     */
    private volatile ContextInstanceHandle h15;
    private volatile Lock l15;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L15_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l15");

    /**
     * Lock for slot 15. Creating it costs one allocation, which may be thrown away under
     * contention.
     */
    private Lock lazyl15() {
        Lock v = l15;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L15_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l15;
        }
    }

    /**
     * Slot 16 handle. Its key is the seventeenth case in each of the three switches.
     */
    private volatile ContextInstanceHandle h16;
    private volatile Lock l16;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L16_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l16");

    private Lock lazyl16() {
        Lock v = l16;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L16_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l16;
        }
    }

    /**
     * Slot 17 handle, cleared and refilled independently of every other slot.
     */
    private volatile ContextInstanceHandle h17;
    private volatile Lock l17;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L17_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l17");

    /**
     * Lock for slot 17; it returns a non-null lock on every path.
     */
    private Lock lazyl17() {
        Lock v = l17;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L17_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l17;
        }
    }

    /**
     * Slot 18 handle, read without locking by getIfPresent for its key.
     */
    private volatile ContextInstanceHandle h18;
    private volatile Lock l18;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L18_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l18");

    /**
     * Lock for slot 18. The winning thread returns its own new lock without re-reading l18.
     */
    private Lock lazyl18() {
        Lock v = l18;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L18_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l18;
        }
    }

    /**
     * Slot 19 handle. Empty and filled are told apart only by null; there is no separate flag.
     */
    private volatile ContextInstanceHandle h19;
    private volatile Lock l19;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L19_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l19");

    private Lock lazyl19() {
        Lock v = l19;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L19_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l19;
        }
    }

    /**
     * Slot 20 handle. getAllPresent counts it at most once in the set it returns.
     */
    private volatile ContextInstanceHandle h20;
    private volatile Lock l20;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L20_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l20");

    /**
     * Lock for slot 20. The atomic swap gives every racing thread the same answer about which lock
     * is installed.
     */
    private Lock lazyl20() {
        Lock v = l20;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L20_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l20;
        }
    }

    /**
     * Slot 21 handle, written only while l21 is held.
     */
    private volatile ContextInstanceHandle h21;
    private volatile Lock l21;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L21_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l21");

    private Lock lazyl21() {
        Lock v = l21;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L21_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l21;
        }
    }

    /**
     * Slot 22 handle. removeEach passes it to the consumer only when it is non-null.
     */
    private volatile ContextInstanceHandle h22;
    private volatile Lock l22;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L22_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l22");

    private Lock lazyl22() {
        Lock v = l22;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L22_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l22;
        }
    }

    /**
     * Slot 23 handle. Clearing any other slot does not affect it.
     */
    private volatile ContextInstanceHandle h23;
    private volatile Lock l23;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L23_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l23");

    private Lock lazyl23() {
        Lock v = l23;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L23_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l23;
        }
    }

    /**
     * Slot 24 handle; it holds at most one handle at a time.
     */
    private volatile ContextInstanceHandle h24;
    private volatile Lock l24;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L24_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l24");

    /**
     * Lock for slot 24. Its speculative ReentrantLock is wasted only when two threads race on the
     * first miss.
     */
    private Lock lazyl24() {
        Lock v = l24;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L24_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l24;
        }
    }

    /**
     * Slot 25 handle. A stored handle stays here until rh25 runs.
     */
    private volatile ContextInstanceHandle h25;
    private volatile Lock l25;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L25_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l25");

    /**
     * Lock for slot 25. The compareAndSet is a single atomic step, so creating the lock needs no
     * lock of its own.
     */
    private Lock lazyl25() {
        Lock v = l25;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L25_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l25;
        }
    }

    /**
     * Slot 26 handle, the second-to-last slot that getAllPresent and removeEach visit.
     */
    private volatile ContextInstanceHandle h26;
    private volatile Lock l26;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L26_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l26");

    private Lock lazyl26() {
        Lock v = l26;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L26_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l26;
        }
    }

    /**
     * Slot 27 handle, the highest index. Adding a slot means adding a field, lock, updater, lazy
     * method, chN and rhN, a case in each of the three switches, and a line in both getAllPresent
     * and removeEach.
     */
    private volatile ContextInstanceHandle h27;
    private volatile Lock l27;

    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> L27_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "l27");

    private Lock lazyl27() {
        Lock v = l27;
        if (v != null) {
            return v;
        }
        v = new ReentrantLock();
        if (L27_UPDATER.compareAndSet(this, null, v)) {
            return v;
        } else {
            return l27;
        }
    }

    /**
     * Returns the slot 0 handle, calling supplier to create it only when the slot is empty, using
     * double-checked locking on l0. Trace with two threads and an empty slot: both miss the fast
     * read, and T1 takes l0, re-reads null, calls supplier and stores the result. T2 waits on l0;
     * its re-read then finds T1's handle and returns it, so T2's supplier never runs and both
     * threads get the same handle.
     */
    public ContextInstanceHandle ch0(Supplier supplier) {
        // Lock-free fast path; once the slot is filled, one volatile read is the whole cost.
        ContextInstanceHandle v = h0;
        if (v != null) {
            return v;
        }
        // The lock is obtained, and created if needed, only after the fast path has missed.
        Lock l = lazyl0();
        l.lock();
        try {
            // Re-read under the lock: another thread may have stored a handle between the fast
            // read and acquiring l0. Without this check, supplier would run a second time and
            // overwrite that thread's handle.
            v = h0;
            if (v != null) {
                return v;
            }
            // Runs while l0 is held, so concurrent ch0 and rh0 callers block until it returns. If
            // supplier throws, h0 is left unchanged and the finally block still releases the lock.
            // If it returns something that is not a ContextInstanceHandle, the cast throws before
            // h0 is touched.
            v = (ContextInstanceHandle) supplier.get();
            // Stores whatever the supplier returned. A null result leaves the slot empty, so the
            // next ch0 call runs a supplier again.
            h0 = v;
            return v;
        } finally {
            // Unlocking in finally means an exception from the supplier cannot leave l0 held and
            // block every later caller for this slot.
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 1: returns h1 when set; otherwise it re-checks h1 under l1 and runs
     * supplier.
     */
    public ContextInstanceHandle ch1(Supplier supplier) {
        ContextInstanceHandle v = h1;
        if (v != null) {
            return v;
        }
        Lock l = lazyl1();
        l.lock();
        try {
            v = h1;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h1 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 2. Whenever h2 is already set, the supplier passed in is ignored,
     * even if it would have produced a different handle.
     */
    public ContextInstanceHandle ch2(Supplier supplier) {
        ContextInstanceHandle v = h2;
        if (v != null) {
            return v;
        }
        Lock l = lazyl2();
        l.lock();
        try {
            v = h2;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h2 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 3. Returns whatever the supplier produced, or the handle another
     * thread stored first.
     */
    public ContextInstanceHandle ch3(Supplier supplier) {
        ContextInstanceHandle v = h3;
        if (v != null) {
            return v;
        }
        Lock l = lazyl3();
        l.lock();
        try {
            v = h3;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h3 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 4. While h4 stays set, no further supplier is called, however many
     * threads ask.
     */
    public ContextInstanceHandle ch4(Supplier supplier) {
        ContextInstanceHandle v = h4;
        if (v != null) {
            return v;
        }
        Lock l = lazyl4();
        l.lock();
        try {
            v = h4;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h4 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 5. A supplier that throws leaves h5 empty, and the exception reaches
     * the caller of computeIfAbsent.
     */
    public ContextInstanceHandle ch5(Supplier supplier) {
        ContextInstanceHandle v = h5;
        if (v != null) {
            return v;
        }
        Lock l = lazyl5();
        l.lock();
        try {
            v = h5;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h5 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 6. The unchecked cast is needed because the Supplier parameter is a
     * raw type whose get returns Object.
     */
    public ContextInstanceHandle ch6(Supplier supplier) {
        ContextInstanceHandle v = h6;
        if (v != null) {
            return v;
        }
        Lock l = lazyl6();
        l.lock();
        try {
            v = h6;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h6 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 7. Callers on the same key block one another only while a supplier is
     * running, not once h7 is set.
     */
    public ContextInstanceHandle ch7(Supplier supplier) {
        ContextInstanceHandle v = h7;
        if (v != null) {
            return v;
        }
        Lock l = lazyl7();
        l.lock();
        try {
            v = h7;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h7 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 8, selected by the ninth case of computeIfAbsent.
     */
    public ContextInstanceHandle ch8(Supplier supplier) {
        ContextInstanceHandle v = h8;
        if (v != null) {
            return v;
        }
        Lock l = lazyl8();
        l.lock();
        try {
            v = h8;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h8 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 9. The returned value is the object stored in h9, so later calls
     * return that same handle until it is cleared.
     */
    public ContextInstanceHandle ch9(Supplier supplier) {
        ContextInstanceHandle v = h9;
        if (v != null) {
            return v;
        }
        Lock l = lazyl9();
        l.lock();
        try {
            v = h9;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h9 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 10. supplier is not null-checked, so a null supplier on an empty slot
     * throws NullPointerException while l10 is held; the finally block still releases it.
     */
    public ContextInstanceHandle ch10(Supplier supplier) {
        ContextInstanceHandle v = h10;
        if (v != null) {
            return v;
        }
        Lock l = lazyl10();
        l.lock();
        try {
            v = h10;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h10 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 11. The second check under l11 is what makes concurrent first
     * requests agree on one handle.
     */
    public ContextInstanceHandle ch11(Supplier supplier) {
        ContextInstanceHandle v = h11;
        if (v != null) {
            return v;
        }
        Lock l = lazyl11();
        l.lock();
        try {
            v = h11;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h11 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 12. A null from supplier is returned to the caller and also stored,
     * so h12 stays empty.
     */
    public ContextInstanceHandle ch12(Supplier supplier) {
        ContextInstanceHandle v = h12;
        if (v != null) {
            return v;
        }
        Lock l = lazyl12();
        l.lock();
        try {
            v = h12;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h12 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 13. Two keys never share a slot, since each case label maps to its
     * own chN.
     */
    public ContextInstanceHandle ch13(Supplier supplier) {
        ContextInstanceHandle v = h13;
        if (v != null) {
            return v;
        }
        Lock l = lazyl13();
        l.lock();
        try {
            v = h13;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h13 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 14. The lock is taken only on a miss, so steady-state reads of a
     * filled slot never contend.
     */
    public ContextInstanceHandle ch14(Supplier supplier) {
        ContextInstanceHandle v = h14;
        if (v != null) {
            return v;
        }
        Lock l = lazyl14();
        l.lock();
        try {
            v = h14;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h14 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 15. The volatile write to h15 publishes the handle before l15 is
     * released.
     */
    public ContextInstanceHandle ch15(Supplier supplier) {
        ContextInstanceHandle v = h15;
        if (v != null) {
            return v;
        }
        Lock l = lazyl15();
        l.lock();
        try {
            v = h15;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h15 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 16. Blocked callers wait uninterruptibly, since the code calls lock
     * rather than lockInterruptibly.
     */
    public ContextInstanceHandle ch16(Supplier supplier) {
        ContextInstanceHandle v = h16;
        if (v != null) {
            return v;
        }
        Lock l = lazyl16();
        l.lock();
        try {
            v = h16;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h16 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 17. If the supplier calls into this object for another slot, that
     * slot's lock is taken while l17 is still held.
     */
    public ContextInstanceHandle ch17(Supplier supplier) {
        ContextInstanceHandle v = h17;
        if (v != null) {
            return v;
        }
        Lock l = lazyl17();
        l.lock();
        try {
            v = h17;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h17 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 18. The fast path may return a handle that a concurrent rh18 is about
     * to clear.
     */
    public ContextInstanceHandle ch18(Supplier supplier) {
        ContextInstanceHandle v = h18;
        if (v != null) {
            return v;
        }
        Lock l = lazyl18();
        l.lock();
        try {
            v = h18;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h18 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 19. When concurrent callers hit an empty slot, only one supplier call
     * is made, provided that call returns a non-null handle.
     */
    public ContextInstanceHandle ch19(Supplier supplier) {
        ContextInstanceHandle v = h19;
        if (v != null) {
            return v;
        }
        Lock l = lazyl19();
        l.lock();
        try {
            v = h19;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h19 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 20. A thread that waited on l20 returns without running its own
     * supplier if the lock holder stored a handle.
     */
    public ContextInstanceHandle ch20(Supplier supplier) {
        ContextInstanceHandle v = h20;
        if (v != null) {
            return v;
        }
        Lock l = lazyl20();
        l.lock();
        try {
            v = h20;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h20 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 21. When h21 is set, the method returns without touching l21 at all.
     */
    public ContextInstanceHandle ch21(Supplier supplier) {
        ContextInstanceHandle v = h21;
        if (v != null) {
            return v;
        }
        Lock l = lazyl21();
        l.lock();
        try {
            v = h21;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h21 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 22. The supplier runs on the calling thread, inside this call.
     */
    public ContextInstanceHandle ch22(Supplier supplier) {
        ContextInstanceHandle v = h22;
        if (v != null) {
            return v;
        }
        Lock l = lazyl22();
        l.lock();
        try {
            v = h22;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h22 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 23. A ClassCastException from the cast leaves h23 empty and l23
     * unlocked.
     */
    public ContextInstanceHandle ch23(Supplier supplier) {
        ContextInstanceHandle v = h23;
        if (v != null) {
            return v;
        }
        Lock l = lazyl23();
        l.lock();
        try {
            v = h23;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h23 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 24, picked by the twenty-fifth case of computeIfAbsent.
     */
    public ContextInstanceHandle ch24(Supplier supplier) {
        ContextInstanceHandle v = h24;
        if (v != null) {
            return v;
        }
        Lock l = lazyl24();
        l.lock();
        try {
            v = h24;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h24 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 25. The return inside try still runs the finally unlock before the
     * caller resumes.
     */
    public ContextInstanceHandle ch25(Supplier supplier) {
        ContextInstanceHandle v = h25;
        if (v != null) {
            return v;
        }
        Lock l = lazyl25();
        l.lock();
        try {
            v = h25;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h25 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 26. The second check prevents a second supplier call when two threads
     * miss together.
     */
    public ContextInstanceHandle ch26(Supplier supplier) {
        ContextInstanceHandle v = h26;
        if (v != null) {
            return v;
        }
        Lock l = lazyl26();
        l.lock();
        try {
            v = h26;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h26 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Get-or-create for slot 27, the last slot dispatched by computeIfAbsent.
     */
    public ContextInstanceHandle ch27(Supplier supplier) {
        ContextInstanceHandle v = h27;
        if (v != null) {
            return v;
        }
        Lock l = lazyl27();
        l.lock();
        try {
            v = h27;
            if (v != null) {
                return v;
            }
            v = (ContextInstanceHandle) supplier.get();
            h27 = v;
            return v;
        } finally {
            l.unlock();
        }
    }

    /**
     * Maps a key to its slot and delegates to that slot's chN, which returns the existing handle
     * or the one the supplier creates. Keys are matched exactly and case-sensitively against the
     * 28 case labels. A null key throws NullPointerException from the switch itself, and any other
     * unmatched key reaches the IllegalArgumentException below, so the supplier is never called
     * for a rejected key.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String hash, Supplier supplier) {
        switch (hash) {
            case "1_NImrEDeHUfmEG0JuUSX8aR65I":
                return ch0(supplier);
            case "34D-zqsQyfvDNtiAK6OH6k-qi20":
                return ch1(supplier);
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return ch2(supplier);
            case "BnDZQTWA9yuDdDmnQbAHYh15sDA":
                return ch3(supplier);
            case "EFd3FJqie8TGHtYrPPWjeiqPEA0":
                return ch4(supplier);
            case "HajaNzGStusozR9ErQFqO_AYr80":
                return ch5(supplier);
            case "MtoQTd4q_4owudFDmeeifFj9gbA":
                return ch6(supplier);
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return ch7(supplier);
            case "NPcpuNJfK6OLS9U5cqPq70cymGs":
                return ch8(supplier);
            case "RO5G5rwP1nIFaHG4qVOyvHmqOqM":
                return ch9(supplier);
            case "RrrBjvxGKhB1iVuiaYrPJoPC3oc":
                return ch10(supplier);
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return ch11(supplier);
            case "VpPyzYUTOlLRpteVM8DugJ9dT24":
                return ch12(supplier);
            case "YeUDnjI6kTRn9O__i-aRpUNNr70":
                return ch13(supplier);
            case "YzYuy8Q6xGxCjVGzJ_WOG_ihOEg":
                return ch14(supplier);
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return ch15(supplier);
            case "aGQ3mod8LZV9sptq3iuEPle7GRM":
                return ch16(supplier);
            case "c9GBnSDIlh4bOIi1cxEmynCXMPs":
                return ch17(supplier);
            case "eRbglGvDCBHvzFnU49o1WUoCyYY":
                return ch18(supplier);
            case "gG1Co5Vt1N70QAda1rsIEZ9AD50":
                return ch19(supplier);
            case "hcWMmGhUhxYpTe-LDhoM0yPDbjQ":
                return ch20(supplier);
            case "i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ":
                return ch21(supplier);
            case "lyQVTS0REXOnCcuFCB_VUOUwNO0":
                return ch22(supplier);
            case "ofwpjTLaqb3jFlAU9NFglBHCJQ8":
                return ch23(supplier);
            case "phQikfZCnNdgfGHNMsnF0vcAU5s":
                return ch24(supplier);
            case "qmex4rBShB2QJ0gyqvJrDnh76Bs":
                return ch25(supplier);
            case "tl_rCEkerJl8bmZLxOoDOAWt5LQ":
                return ch26(supplier);
            case "uwIXacD--nv7VklVnyXEGagwRP0":
                return ch27(supplier);
        }
        // Reached only when no case matched; every matching case returns, so control never falls
        // through into the next case.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns the current handle for a key without creating one or taking any lock, so the answer
     * may already be outdated when it arrives. An empty slot gives null. Key handling matches
     * computeIfAbsent: an unknown key throws IllegalArgumentException and a null key throws
     * NullPointerException.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String hash) {
        // The case labels and their slot indexes match computeIfAbsent and remove. A key must map
        // to the same index in all three switches, or lookup and removal would act on a different
        // slot from the one creation filled.
        switch (hash) {
            case "1_NImrEDeHUfmEG0JuUSX8aR65I":
                return h0;
            case "34D-zqsQyfvDNtiAK6OH6k-qi20":
                return h1;
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return h2;
            case "BnDZQTWA9yuDdDmnQbAHYh15sDA":
                return h3;
            case "EFd3FJqie8TGHtYrPPWjeiqPEA0":
                return h4;
            case "HajaNzGStusozR9ErQFqO_AYr80":
                return h5;
            case "MtoQTd4q_4owudFDmeeifFj9gbA":
                return h6;
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return h7;
            case "NPcpuNJfK6OLS9U5cqPq70cymGs":
                return h8;
            case "RO5G5rwP1nIFaHG4qVOyvHmqOqM":
                return h9;
            case "RrrBjvxGKhB1iVuiaYrPJoPC3oc":
                return h10;
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return h11;
            case "VpPyzYUTOlLRpteVM8DugJ9dT24":
                return h12;
            case "YeUDnjI6kTRn9O__i-aRpUNNr70":
                return h13;
            case "YzYuy8Q6xGxCjVGzJ_WOG_ihOEg":
                return h14;
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return h15;
            case "aGQ3mod8LZV9sptq3iuEPle7GRM":
                return h16;
            case "c9GBnSDIlh4bOIi1cxEmynCXMPs":
                return h17;
            case "eRbglGvDCBHvzFnU49o1WUoCyYY":
                return h18;
            case "gG1Co5Vt1N70QAda1rsIEZ9AD50":
                return h19;
            case "hcWMmGhUhxYpTe-LDhoM0yPDbjQ":
                return h20;
            case "i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ":
                return h21;
            case "lyQVTS0REXOnCcuFCB_VUOUwNO0":
                return h22;
            case "ofwpjTLaqb3jFlAU9NFglBHCJQ8":
                return h23;
            case "phQikfZCnNdgfGHNMsnF0vcAU5s":
                return h24;
            case "qmex4rBShB2QJ0gyqvJrDnh76Bs":
                return h25;
            case "tl_rCEkerJl8bmZLxOoDOAWt5LQ":
                return h26;
            case "uwIXacD--nv7VklVnyXEGagwRP0":
                return h27;
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns a new HashSet of the handles present when each field is read. The reads are not
     * taken together under any lock, so while other threads create or clear slots the set can mix
     * states from different moments. For example, slot 0 may be copied before a concurrent ch0
     * fills it, while slot 27 is copied afterwards. An empty instance gives an empty set and a
     * full one up to 28 entries; handles equal under equals are stored once.
     */
    @Override
    public Set getAllPresent() {
        // Each field is read once into a local, so the null check and the add below use the same
        // value even if the field changes in between.
        ContextInstanceHandle h0 = this.h0;
        ContextInstanceHandle h1 = this.h1;
        ContextInstanceHandle h2 = this.h2;
        ContextInstanceHandle h3 = this.h3;
        ContextInstanceHandle h4 = this.h4;
        ContextInstanceHandle h5 = this.h5;
        ContextInstanceHandle h6 = this.h6;
        ContextInstanceHandle h7 = this.h7;
        ContextInstanceHandle h8 = this.h8;
        ContextInstanceHandle h9 = this.h9;
        ContextInstanceHandle h10 = this.h10;
        ContextInstanceHandle h11 = this.h11;
        ContextInstanceHandle h12 = this.h12;
        ContextInstanceHandle h13 = this.h13;
        ContextInstanceHandle h14 = this.h14;
        ContextInstanceHandle h15 = this.h15;
        ContextInstanceHandle h16 = this.h16;
        ContextInstanceHandle h17 = this.h17;
        ContextInstanceHandle h18 = this.h18;
        ContextInstanceHandle h19 = this.h19;
        ContextInstanceHandle h20 = this.h20;
        ContextInstanceHandle h21 = this.h21;
        ContextInstanceHandle h22 = this.h22;
        ContextInstanceHandle h23 = this.h23;
        ContextInstanceHandle h24 = this.h24;
        ContextInstanceHandle h25 = this.h25;
        ContextInstanceHandle h26 = this.h26;
        ContextInstanceHandle h27 = this.h27;
        // A fresh set per call, so callers may change it without affecting the slots.
        Set s = new HashSet();
        // Empty slots are skipped, so the set holds only non-null handles.
        if (h0 != null) {
            s.add(h0);
        }
        if (h1 != null) {
            s.add(h1);
        }
        if (h2 != null) {
            s.add(h2);
        }
        if (h3 != null) {
            s.add(h3);
        }
        if (h4 != null) {
            s.add(h4);
        }
        if (h5 != null) {
            s.add(h5);
        }
        if (h6 != null) {
            s.add(h6);
        }
        if (h7 != null) {
            s.add(h7);
        }
        if (h8 != null) {
            s.add(h8);
        }
        if (h9 != null) {
            s.add(h9);
        }
        if (h10 != null) {
            s.add(h10);
        }
        if (h11 != null) {
            s.add(h11);
        }
        if (h12 != null) {
            s.add(h12);
        }
        if (h13 != null) {
            s.add(h13);
        }
        if (h14 != null) {
            s.add(h14);
        }
        if (h15 != null) {
            s.add(h15);
        }
        if (h16 != null) {
            s.add(h16);
        }
        if (h17 != null) {
            s.add(h17);
        }
        if (h18 != null) {
            s.add(h18);
        }
        if (h19 != null) {
            s.add(h19);
        }
        if (h20 != null) {
            s.add(h20);
        }
        if (h21 != null) {
            s.add(h21);
        }
        if (h22 != null) {
            s.add(h22);
        }
        if (h23 != null) {
            s.add(h23);
        }
        if (h24 != null) {
            s.add(h24);
        }
        if (h25 != null) {
            s.add(h25);
        }
        if (h26 != null) {
            s.add(h26);
        }
        if (h27 != null) {
            s.add(h27);
        }
        return s;
    }

    /**
     * Clears slot 0 and returns the handle it held, or null if it held none.
     */
    public ContextInstanceHandle rh0() {
        // Unlocked check: an empty slot returns null at once without creating l0, so clearing a
        // slot that was never filled leaves its lock field null.
        ContextInstanceHandle prev = h0;
        if (prev == null) {
            return null;
        }
        // Writes to h0 happen under l0 both here and in ch0, so this clear cannot interleave with
        // a store made by ch0.
        Lock l = lazyl0();
        l.lock();
        try {
            // Re-read under the lock, because a concurrent rh0 may have cleared the slot after the
            // fast check; in that case this returns null. Each stored handle is therefore returned
            // by at most one rh0 call.
            prev = h0;
            h0 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 1. It returns the removed handle so the caller, such as removeEach, can still
     * act on it after the slot is empty.
     */
    public ContextInstanceHandle rh1() {
        ContextInstanceHandle prev = h1;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl1();
        l.lock();
        try {
            prev = h1;
            h1 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 2. A second call in a row returns null because the first left h2 null.
     */
    public ContextInstanceHandle rh2() {
        ContextInstanceHandle prev = h2;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl2();
        l.lock();
        try {
            prev = h2;
            h2 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 3. Holding l3 while reading and nulling h3 keeps a concurrent ch3 from
     * storing between those two steps.
     */
    public ContextInstanceHandle rh3() {
        ContextInstanceHandle prev = h3;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl3();
        l.lock();
        try {
            prev = h3;
            h3 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 4. The cheap null check up front means clearing an empty slot never touches
     * l4.
     */
    public ContextInstanceHandle rh4() {
        ContextInstanceHandle prev = h4;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl4();
        l.lock();
        try {
            prev = h4;
            h4 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 5. It returns prev as re-read under l5, not the value from the first unlocked
     * check, which may be stale by then.
     */
    public ContextInstanceHandle rh5() {
        ContextInstanceHandle prev = h5;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl5();
        l.lock();
        try {
            prev = h5;
            h5 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 6, called by remove for its key and always by removeEach.
     */
    public ContextInstanceHandle rh6() {
        ContextInstanceHandle prev = h6;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl6();
        l.lock();
        try {
            prev = h6;
            h6 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 7. Returns null both when the slot was empty and when another caller cleared
     * it first.
     */
    public ContextInstanceHandle rh7() {
        ContextInstanceHandle prev = h7;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl7();
        l.lock();
        try {
            prev = h7;
            h7 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 8, the ninth rhN call that removeEach makes.
     */
    public ContextInstanceHandle rh8() {
        ContextInstanceHandle prev = h8;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl8();
        l.lock();
        try {
            prev = h8;
            h8 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 9. After it returns, getIfPresent for this slot gives null until ch9 stores
     * again.
     */
    public ContextInstanceHandle rh9() {
        ContextInstanceHandle prev = h9;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl9();
        l.lock();
        try {
            prev = h9;
            h9 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 10. It calls neither supplier nor consumer; it only hands back the old
     * handle.
     */
    public ContextInstanceHandle rh10() {
        ContextInstanceHandle prev = h10;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl10();
        l.lock();
        try {
            prev = h10;
            h10 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 11. The slot can be refilled as soon as l11 is released.
     */
    public ContextInstanceHandle rh11() {
        ContextInstanceHandle prev = h11;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl11();
        l.lock();
        try {
            prev = h11;
            h11 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 12, serialised with ch12 on l12.
     */
    public ContextInstanceHandle rh12() {
        ContextInstanceHandle prev = h12;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl12();
        l.lock();
        try {
            prev = h12;
            h12 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 13. It does not release or close the handle itself; it only detaches it from
     * h13.
     */
    public ContextInstanceHandle rh13() {
        ContextInstanceHandle prev = h13;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl13();
        l.lock();
        try {
            prev = h13;
            h13 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 14. If h14 is cleared between the fast check and taking l14, the locked
     * re-read returns that null.
     */
    public ContextInstanceHandle rh14() {
        ContextInstanceHandle prev = h14;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl14();
        l.lock();
        try {
            prev = h14;
            h14 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 15. Each stored handle is returned by at most one call, because the read and
     * the null write happen together under l15.
     */
    public ContextInstanceHandle rh15() {
        ContextInstanceHandle prev = h15;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl15();
        l.lock();
        try {
            prev = h15;
            h15 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 16. The finally block releases l16 on every path, including the return of
     * prev.
     */
    public ContextInstanceHandle rh16() {
        ContextInstanceHandle prev = h16;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl16();
        l.lock();
        try {
            prev = h16;
            h16 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 17. l17 stays in place, so a later ch17 reuses the same lock.
     */
    public ContextInstanceHandle rh17() {
        ContextInstanceHandle prev = h17;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl17();
        l.lock();
        try {
            prev = h17;
            h17 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 18. The returned value is null or the last handle ch18 stored.
     */
    public ContextInstanceHandle rh18() {
        ContextInstanceHandle prev = h18;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl18();
        l.lock();
        try {
            prev = h18;
            h18 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 19, reached through remove or removeEach.
     */
    public ContextInstanceHandle rh19() {
        ContextInstanceHandle prev = h19;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl19();
        l.lock();
        try {
            prev = h19;
            h19 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 20. A clear and a create on this slot never run at the same time, because
     * both hold l20.
     */
    public ContextInstanceHandle rh20() {
        ContextInstanceHandle prev = h20;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl20();
        l.lock();
        try {
            prev = h20;
            h20 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 21. An empty slot returns null without any locking.
     */
    public ContextInstanceHandle rh21() {
        ContextInstanceHandle prev = h21;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl21();
        l.lock();
        try {
            prev = h21;
            h21 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 22. The re-read under l22 replaces the value the fast check saw.
     */
    public ContextInstanceHandle rh22() {
        ContextInstanceHandle prev = h22;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl22();
        l.lock();
        try {
            prev = h22;
            h22 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 23, the twenty-fourth clear that removeEach makes.
     */
    public ContextInstanceHandle rh23() {
        ContextInstanceHandle prev = h23;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl23();
        l.lock();
        try {
            prev = h23;
            h23 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 24. Returns the handle ch24 stored, or null.
     */
    public ContextInstanceHandle rh24() {
        ContextInstanceHandle prev = h24;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl24();
        l.lock();
        try {
            prev = h24;
            h24 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 25. Concurrent clears take l25 in turn, and only the first gets the handle.
     */
    public ContextInstanceHandle rh25() {
        ContextInstanceHandle prev = h25;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl25();
        l.lock();
        try {
            prev = h25;
            h25 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 26. Afterwards l26 is still set, so the next ch26 miss does not allocate a
     * lock.
     */
    public ContextInstanceHandle rh26() {
        ContextInstanceHandle prev = h26;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl26();
        l.lock();
        try {
            prev = h26;
            h26 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clear for slot 27. removeEach calls it last, after every other slot has already been
     * cleared.
     */
    public ContextInstanceHandle rh27() {
        ContextInstanceHandle prev = h27;
        if (prev == null) {
            return null;
        }
        Lock l = lazyl27();
        l.lock();
        try {
            prev = h27;
            h27 = null;
            return prev;
        } finally {
            l.unlock();
        }
    }

    /**
     * Clears the slot for a key and returns its previous handle, or null if the slot was already
     * empty. Key handling matches computeIfAbsent: an unknown key throws IllegalArgumentException
     * and a null key throws NullPointerException, in both cases before any slot is touched.
     */
    @Override
    public ContextInstanceHandle remove(String hash) {
        switch (hash) {
            case "1_NImrEDeHUfmEG0JuUSX8aR65I":
                return rh0();
            case "34D-zqsQyfvDNtiAK6OH6k-qi20":
                return rh1();
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return rh2();
            case "BnDZQTWA9yuDdDmnQbAHYh15sDA":
                return rh3();
            case "EFd3FJqie8TGHtYrPPWjeiqPEA0":
                return rh4();
            case "HajaNzGStusozR9ErQFqO_AYr80":
                return rh5();
            case "MtoQTd4q_4owudFDmeeifFj9gbA":
                return rh6();
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return rh7();
            case "NPcpuNJfK6OLS9U5cqPq70cymGs":
                return rh8();
            case "RO5G5rwP1nIFaHG4qVOyvHmqOqM":
                return rh9();
            case "RrrBjvxGKhB1iVuiaYrPJoPC3oc":
                return rh10();
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return rh11();
            case "VpPyzYUTOlLRpteVM8DugJ9dT24":
                return rh12();
            case "YeUDnjI6kTRn9O__i-aRpUNNr70":
                return rh13();
            case "YzYuy8Q6xGxCjVGzJ_WOG_ihOEg":
                return rh14();
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return rh15();
            case "aGQ3mod8LZV9sptq3iuEPle7GRM":
                return rh16();
            case "c9GBnSDIlh4bOIi1cxEmynCXMPs":
                return rh17();
            case "eRbglGvDCBHvzFnU49o1WUoCyYY":
                return rh18();
            case "gG1Co5Vt1N70QAda1rsIEZ9AD50":
                return rh19();
            case "hcWMmGhUhxYpTe-LDhoM0yPDbjQ":
                return rh20();
            case "i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ":
                return rh21();
            case "lyQVTS0REXOnCcuFCB_VUOUwNO0":
                return rh22();
            case "ofwpjTLaqb3jFlAU9NFglBHCJQ8":
                return rh23();
            case "phQikfZCnNdgfGHNMsnF0vcAU5s":
                return rh24();
            case "qmex4rBShB2QJ0gyqvJrDnh76Bs":
                return rh25();
            case "tl_rCEkerJl8bmZLxOoDOAWt5LQ":
                return rh26();
            case "uwIXacD--nv7VklVnyXEGagwRP0":
                return rh27();
        }
        // Unmatched keys end here; an empty slot is not an error and returns null through its rhN
        // instead.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Clears every slot, then passes each removed non-null handle to consumer in slot order 0 to
     * 27. All 28 clears finish before the first consumer call, so the consumer sees handles
     * already detached. If the consumer throws on one handle, later handles are not passed to it,
     * but they have still been removed. The slots are cleared one after another under their own
     * locks, not as one atomic step, so a ch0 that runs after rh0 can leave slot 0 filled when
     * this method returns.
     */
    @Override
    public void removeEach(Consumer consumer) {
        // Clear first and collect into locals; these locals shadow the fields of the same name for
        // the rest of the method.
        ContextInstanceHandle h0 = rh0();
        ContextInstanceHandle h1 = rh1();
        ContextInstanceHandle h2 = rh2();
        ContextInstanceHandle h3 = rh3();
        ContextInstanceHandle h4 = rh4();
        ContextInstanceHandle h5 = rh5();
        ContextInstanceHandle h6 = rh6();
        ContextInstanceHandle h7 = rh7();
        ContextInstanceHandle h8 = rh8();
        ContextInstanceHandle h9 = rh9();
        ContextInstanceHandle h10 = rh10();
        ContextInstanceHandle h11 = rh11();
        ContextInstanceHandle h12 = rh12();
        ContextInstanceHandle h13 = rh13();
        ContextInstanceHandle h14 = rh14();
        ContextInstanceHandle h15 = rh15();
        ContextInstanceHandle h16 = rh16();
        ContextInstanceHandle h17 = rh17();
        ContextInstanceHandle h18 = rh18();
        ContextInstanceHandle h19 = rh19();
        ContextInstanceHandle h20 = rh20();
        ContextInstanceHandle h21 = rh21();
        ContextInstanceHandle h22 = rh22();
        ContextInstanceHandle h23 = rh23();
        ContextInstanceHandle h24 = rh24();
        ContextInstanceHandle h25 = rh25();
        ContextInstanceHandle h26 = rh26();
        ContextInstanceHandle h27 = rh27();
        // A null consumer turns this into a plain clear of all slots, with the removed handles
        // dropped.
        if (consumer != null) {
            if (h0 != null) {
                consumer.accept(h0);
            }
            if (h1 != null) {
                consumer.accept(h1);
            }
            if (h2 != null) {
                consumer.accept(h2);
            }
            if (h3 != null) {
                consumer.accept(h3);
            }
            if (h4 != null) {
                consumer.accept(h4);
            }
            if (h5 != null) {
                consumer.accept(h5);
            }
            if (h6 != null) {
                consumer.accept(h6);
            }
            if (h7 != null) {
                consumer.accept(h7);
            }
            if (h8 != null) {
                consumer.accept(h8);
            }
            if (h9 != null) {
                consumer.accept(h9);
            }
            if (h10 != null) {
                consumer.accept(h10);
            }
            if (h11 != null) {
                consumer.accept(h11);
            }
            if (h12 != null) {
                consumer.accept(h12);
            }
            if (h13 != null) {
                consumer.accept(h13);
            }
            if (h14 != null) {
                consumer.accept(h14);
            }
            if (h15 != null) {
                consumer.accept(h15);
            }
            if (h16 != null) {
                consumer.accept(h16);
            }
            if (h17 != null) {
                consumer.accept(h17);
            }
            if (h18 != null) {
                consumer.accept(h18);
            }
            if (h19 != null) {
                consumer.accept(h19);
            }
            if (h20 != null) {
                consumer.accept(h20);
            }
            if (h21 != null) {
                consumer.accept(h21);
            }
            if (h22 != null) {
                consumer.accept(h22);
            }
            if (h23 != null) {
                consumer.accept(h23);
            }
            if (h24 != null) {
                consumer.accept(h24);
            }
            if (h25 != null) {
                consumer.accept(h25);
            }
            if (h26 != null) {
                consumer.accept(h26);
            }
            if (h27 != null) {
                consumer.accept(h27);
            }
        }
    }
}
