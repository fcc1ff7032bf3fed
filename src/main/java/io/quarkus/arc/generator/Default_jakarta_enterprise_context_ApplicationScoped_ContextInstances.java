/*
 * Holds up to 25 context instance handles, each in its own volatile field paired with a lock that
 * is created on first need, in place of a map keyed by id. The three id-keyed methods switch on
 * the id's hashCode(), confirm the exact string with equals, and route to a per-slot method. Those
 * per-slot methods are chN, which creates a handle at most once per empty slot using
 * double-checked locking, rhN, which clears a slot under that slot's lock, and an unlocked field
 * read for getIfPresent. Once a slot's lock is created it is kept and shared by every later create
 * and remove on that slot.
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
 * Slots are numbered 0 to 24, and a slot's number is unrelated to where its case sits in the
 * switches, so the id-to-slot pairing has to be read from each case body. The three switches pair
 * the same id with the same slot.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Slot 0's handle, where null means empty. It is volatile so the unlocked reads in ch0,
     * getIfPresent, getAllPresent and rh0 see a handle only as it stood when it was written under
     * lock0.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Set at most once, by lazyLock0's compareAndSet from null, and not cleared anywhere in this
     * class. It must stay volatile because AtomicReferenceFieldUpdater only works on volatile
     * fields and because lazyLock0 reads it without holding a lock.
     */
    private volatile Lock lock0;
    /**
     * The updater is bound by the string "lock0". If that field is renamed, retyped or made
     * non-volatile, newUpdater throws while this class is initialised, so the string and the field
     * must change together.
     */
    private static final AtomicReferenceFieldUpdater LOCK0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock0");
    /**
     * Slots 1 to 24 repeat the same three-field pattern: a volatile handle, a volatile lock set
     * once, and a static updater whose name string must match its lock field.
     */
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater LOCK1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock1");
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater LOCK2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock2");
    private volatile ContextInstanceHandle handle3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater LOCK3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock3");
    private volatile ContextInstanceHandle handle4;
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater LOCK4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock4");
    private volatile ContextInstanceHandle handle5;
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater LOCK5_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock5");
    private volatile ContextInstanceHandle handle6;
    private volatile Lock lock6;
    private static final AtomicReferenceFieldUpdater LOCK6_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock6");
    private volatile ContextInstanceHandle handle7;
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater LOCK7_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock7");
    private volatile ContextInstanceHandle handle8;
    private volatile Lock lock8;
    private static final AtomicReferenceFieldUpdater LOCK8_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock8");
    private volatile ContextInstanceHandle handle9;
    private volatile Lock lock9;
    private static final AtomicReferenceFieldUpdater LOCK9_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock9");
    private volatile ContextInstanceHandle handle10;
    private volatile Lock lock10;
    private static final AtomicReferenceFieldUpdater LOCK10_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock10");
    private volatile ContextInstanceHandle handle11;
    private volatile Lock lock11;
    private static final AtomicReferenceFieldUpdater LOCK11_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock11");
    private volatile ContextInstanceHandle handle12;
    private volatile Lock lock12;
    private static final AtomicReferenceFieldUpdater LOCK12_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock12");
    private volatile ContextInstanceHandle handle13;
    private volatile Lock lock13;
    private static final AtomicReferenceFieldUpdater LOCK13_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock13");
    private volatile ContextInstanceHandle handle14;
    private volatile Lock lock14;
    private static final AtomicReferenceFieldUpdater LOCK14_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock14");
    private volatile ContextInstanceHandle handle15;
    private volatile Lock lock15;
    private static final AtomicReferenceFieldUpdater LOCK15_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock15");
    private volatile ContextInstanceHandle handle16;
    private volatile Lock lock16;
    private static final AtomicReferenceFieldUpdater LOCK16_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock16");
    private volatile ContextInstanceHandle handle17;
    private volatile Lock lock17;
    private static final AtomicReferenceFieldUpdater LOCK17_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock17");
    private volatile ContextInstanceHandle handle18;
    private volatile Lock lock18;
    private static final AtomicReferenceFieldUpdater LOCK18_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock18");
    private volatile ContextInstanceHandle handle19;
    private volatile Lock lock19;
    private static final AtomicReferenceFieldUpdater LOCK19_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock19");
    private volatile ContextInstanceHandle handle20;
    private volatile Lock lock20;
    private static final AtomicReferenceFieldUpdater LOCK20_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock20");
    private volatile ContextInstanceHandle handle21;
    private volatile Lock lock21;
    private static final AtomicReferenceFieldUpdater LOCK21_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock21");
    private volatile ContextInstanceHandle handle22;
    private volatile Lock lock22;
    private static final AtomicReferenceFieldUpdater LOCK22_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock22");
    private volatile ContextInstanceHandle handle23;
    private volatile Lock lock23;
    private static final AtomicReferenceFieldUpdater LOCK23_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock23");
    private volatile ContextInstanceHandle handle24;
    private volatile Lock lock24;
    /**
     * Last of 25 updaters. The slot count must agree with the lazyLockN, chN and rhN methods, the
     * three id switches, getAllPresent and removeEach, which all cover slots 0 to 24.
     */
    private static final AtomicReferenceFieldUpdater LOCK24_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock24");

    /**
     * Returns slot 0's lock, creating it on first use without holding any lock while doing so.
     * Several threads may each build a ReentrantLock, but only one compareAndSet can move the
     * field from null, so every caller ends up locking the same object.
     */
    private Lock lazyLock0() {
        // Fast path once the lock exists: one volatile read and no allocation.
        if (lock0 != null) {
            return lock0;
        }
        // This lock is speculative. It is dropped if another thread's compareAndSet wins below.
        ReentrantLock lock = new ReentrantLock();
        // Stores the new lock only while the field is still null. Example: threads A and B both
        // find lock0 null; A's compareAndSet succeeds and A returns its lock; B's fails, so B
        // drops its own lock and returns A's lock from lock0.
        if (LOCK0_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            // The field is non-null here because the failed compareAndSet means another thread
            // already stored a lock, and nothing sets it back to null.
            return lock0;
        }
    }
    /**
     * Slot 1's lock, built the same way: at most one ReentrantLock wins LOCK1_UPDATER's
     * compareAndSet, and chN and rhN for slot 1 both lock whatever this returns.
     */
    private Lock lazyLock1() {
        if (lock1 != null) {
            return lock1;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK1_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock1;
        }
    }
    /**
     * Lazy lock for slot 2. A losing racer discards its own lock and reads lock2, which then holds
     * the winner's.
     */
    private Lock lazyLock2() {
        if (lock2 != null) {
            return lock2;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK2_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock2;
        }
    }
    /**
     * Slot 3's lock creator. The unlocked read of lock3 skips allocation once any thread has
     * stored a lock.
     */
    private Lock lazyLock3() {
        if (lock3 != null) {
            return lock3;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK3_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock3;
        }
    }
    /**
     * Returns lock4, installing a new ReentrantLock through LOCK4_UPDATER only if none is stored
     * yet.
     */
    private Lock lazyLock4() {
        if (lock4 != null) {
            return lock4;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK4_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock4;
        }
    }
    /**
     * Slot 5 variant of lazyLock0. ch5 and rh5 must use this method, not the raw field, since
     * lock5 is null until first use.
     */
    private Lock lazyLock5() {
        if (lock5 != null) {
            return lock5;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK5_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock5;
        }
    }
    /**
     * Lazy, race-safe creation of lock6, so that ch6 and rh6 synchronise on one object.
     */
    private Lock lazyLock6() {
        if (lock6 != null) {
            return lock6;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK6_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock6;
        }
    }
    /**
     * Slot 7's lock. It is created only when ch7 takes its slow path or rh7 finds a handle to
     * clear.
     */
    private Lock lazyLock7() {
        if (lock7 != null) {
            return lock7;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK7_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock7;
        }
    }
    /**
     * Creates or returns lock8. When threads race, only the compareAndSet winner's lock is ever
     * stored.
     */
    private Lock lazyLock8() {
        if (lock8 != null) {
            return lock8;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK8_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock8;
        }
    }
    /**
     * Slot 9 copy of the lazy-lock pattern, tied to LOCK9_UPDATER and the lock9 field.
     */
    private Lock lazyLock9() {
        if (lock9 != null) {
            return lock9;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK9_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock9;
        }
    }
    /**
     * Returns slot 10's single shared lock, allocating a candidate only while lock10 is still
     * null.
     */
    private Lock lazyLock10() {
        if (lock10 != null) {
            return lock10;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK10_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock10;
        }
    }
    /**
     * Lock for slot 11. After the first successful compareAndSet every caller gets the same
     * instance.
     */
    private Lock lazyLock11() {
        if (lock11 != null) {
            return lock11;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK11_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock11;
        }
    }
    /**
     * Lazy lock for slot 12, used by both ch12 and rh12 to order creation against removal.
     */
    private Lock lazyLock12() {
        if (lock12 != null) {
            return lock12;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK12_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock12;
        }
    }
    /**
     * Slot 13 lock creator. A thread that loses the compareAndSet returns the winner's lock read
     * back from lock13.
     */
    private Lock lazyLock13() {
        if (lock13 != null) {
            return lock13;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK13_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock13;
        }
    }
    /**
     * Returns lock14, creating it through LOCK14_UPDATER on the first call that needs it.
     */
    private Lock lazyLock14() {
        if (lock14 != null) {
            return lock14;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK14_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock14;
        }
    }
    /**
     * Slot 15's lock. The unlocked read is enough on the fast path because lock15 only ever moves
     * from null to a lock.
     */
    private Lock lazyLock15() {
        if (lock15 != null) {
            return lock15;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK15_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock15;
        }
    }
    /**
     * Creates lock16 on demand. Racing callers converge on the single stored instance.
     */
    private Lock lazyLock16() {
        if (lock16 != null) {
            return lock16;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK16_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock16;
        }
    }
    /**
     * Lazy lock for slot 17, following the same compareAndSet-from-null pattern as lazyLock0.
     */
    private Lock lazyLock17() {
        if (lock17 != null) {
            return lock17;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK17_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock17;
        }
    }
    /**
     * Slot 18 lock. Using any lock other than the one returned here would let ch18 and rh18 run at
     * the same time.
     */
    private Lock lazyLock18() {
        if (lock18 != null) {
            return lock18;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK18_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock18;
        }
    }
    /**
     * Returns slot 19's lock, installing a fresh ReentrantLock only while lock19 is still null.
     */
    private Lock lazyLock19() {
        if (lock19 != null) {
            return lock19;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK19_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock19;
        }
    }
    /**
     * Lazy creation of lock20, shared by ch20 and rh20.
     */
    private Lock lazyLock20() {
        if (lock20 != null) {
            return lock20;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK20_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock20;
        }
    }
    /**
     * Slot 21's lock creator, built on LOCK21_UPDATER.
     */
    private Lock lazyLock21() {
        if (lock21 != null) {
            return lock21;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK21_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock21;
        }
    }
    /**
     * Returns lock22. Only the first successful compareAndSet's lock is kept.
     */
    private Lock lazyLock22() {
        if (lock22 != null) {
            return lock22;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK22_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock22;
        }
    }
    /**
     * Lock for slot 23, created the first time ch23 or rh23 needs to lock.
     */
    private Lock lazyLock23() {
        if (lock23 != null) {
            return lock23;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK23_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock23;
        }
    }
    /**
     * Last lazy lock, for slot 24, same pattern through LOCK24_UPDATER.
     */
    private Lock lazyLock24() {
        if (lock24 != null) {
            return lock24;
        }
        ReentrantLock lock = new ReentrantLock();
        if (LOCK24_UPDATER.compareAndSet(this, null, lock)) {
            return lock;
        } else {
            return lock24;
        }
    }

    /**
     * Returns slot 0's handle, calling creationalContext.get() only when the slot is empty, and
     * only once among callers that race on an empty slot. The unlocked read serves the usual case;
     * the locked re-read stops two threads that both saw null from each creating an instance. It
     * is public, so it can also be called without the id check; computeIfAbsent reaches it through
     * case -1296886140.
     */
    public ContextInstanceHandle ch0(Supplier creationalContext) {
        // A single volatile read into a local, so the null test and the return use the same value
        // even if another thread changes the field in between.
        ContextInstanceHandle value = handle0;
        if (value != null) {
            return value;
        }
        // The lock is needed only on this slow path, so it is not created until a creation is
        // attempted.
        Lock lock = lazyLock0();
        lock.lock();
        try {
            // Re-read under the lock, because another thread may have stored a handle between the
            // first read and getting the lock. Example: A and B both see null; A locks, stores
            // handle H and unlocks; B then locks, reads H here and returns it without calling the
            // supplier.
            value = handle0;
            if (value != null) {
                return value;
            }
            // The supplier runs while the lock is held, so other callers for this slot wait for
            // it. The unchecked cast fails with ClassCastException if the supplier returns another
            // type. A null result leaves the slot empty, so the next call runs the supplier again.
            value = (ContextInstanceHandle) creationalContext.get();
            // This volatile write comes after the handle is fully built, which publishes it to the
            // unlocked reads on the fast path.
            handle0 = value;
            return value;
        } finally {
            // Unlocking in finally means an exception from the supplier leaves no lock held and
            // the slot still empty, so a later call can retry.
            lock.unlock();
        }
    }
    /**
     * Get-or-create for slot 1, the same double-checked locking as ch0 on handle1 and lazyLock1.
     * computeIfAbsent reaches it through case 713156558.
     */
    public ContextInstanceHandle ch1(Supplier creationalContext) {
        ContextInstanceHandle value = handle1;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock1();
        lock.lock();
        try {
            value = handle1;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle1 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 2 version of ch0, reached from case 1416593867. The supplier runs only if handle2 is
     * still null after the lock is taken.
     */
    public ContextInstanceHandle ch2(Supplier creationalContext) {
        ContextInstanceHandle value = handle2;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock2();
        lock.lock();
        try {
            value = handle2;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle2 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Get-or-create on handle3 under lazyLock3, called for case 881881999.
     */
    public ContextInstanceHandle ch3(Supplier creationalContext) {
        ContextInstanceHandle value = handle3;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock3();
        lock.lock();
        try {
            value = handle3;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle3 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 4 accessor, reached from case 762371131. It returns the stored handle at once when
     * present and locks only to create.
     */
    public ContextInstanceHandle ch4(Supplier creationalContext) {
        ContextInstanceHandle value = handle4;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock4();
        lock.lock();
        try {
            value = handle4;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle4 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Double-checked creation for slot 5, called for case -1066047801.
     */
    public ContextInstanceHandle ch5(Supplier creationalContext) {
        ContextInstanceHandle value = handle5;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock5();
        lock.lock();
        try {
            value = handle5;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle5 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 6 get-or-create, reached from case 2005306157. Racing callers for this slot all receive
     * the first stored handle.
     */
    public ContextInstanceHandle ch6(Supplier creationalContext) {
        ContextInstanceHandle value = handle6;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock6();
        lock.lock();
        try {
            value = handle6;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle6 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 7 version of ch0, for case 655778722.
     */
    public ContextInstanceHandle ch7(Supplier creationalContext) {
        ContextInstanceHandle value = handle7;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock7();
        lock.lock();
        try {
            value = handle7;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle7 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Get-or-create on handle8, reached from case -121388833. An exception from the supplier
     * leaves handle8 null.
     */
    public ContextInstanceHandle ch8(Supplier creationalContext) {
        ContextInstanceHandle value = handle8;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock8();
        lock.lock();
        try {
            value = handle8;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle8 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 9 accessor for case -857100445, using lazyLock9 only on the slow path.
     */
    public ContextInstanceHandle ch9(Supplier creationalContext) {
        ContextInstanceHandle value = handle9;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock9();
        lock.lock();
        try {
            value = handle9;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle9 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Double-checked creation for slot 10, reached from case 910265118.
     */
    public ContextInstanceHandle ch10(Supplier creationalContext) {
        ContextInstanceHandle value = handle10;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock10();
        lock.lock();
        try {
            value = handle10;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle10 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 11 get-or-create, for case -1274071887.
     */
    public ContextInstanceHandle ch11(Supplier creationalContext) {
        ContextInstanceHandle value = handle11;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock11();
        lock.lock();
        try {
            value = handle11;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle11 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 12 version of ch0, reached from case -763008951. It shares lock12 with rh12, so
     * creation and removal here do not overlap.
     */
    public ContextInstanceHandle ch12(Supplier creationalContext) {
        ContextInstanceHandle value = handle12;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock12();
        lock.lock();
        try {
            value = handle12;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle12 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Get-or-create on handle13, called for case 1389681894.
     */
    public ContextInstanceHandle ch13(Supplier creationalContext) {
        ContextInstanceHandle value = handle13;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock13();
        lock.lock();
        try {
            value = handle13;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle13 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 14 accessor, reached from case 1737677596.
     */
    public ContextInstanceHandle ch14(Supplier creationalContext) {
        ContextInstanceHandle value = handle14;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock14();
        lock.lock();
        try {
            value = handle14;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle14 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Double-checked creation for slot 15, for case -1585555272.
     */
    public ContextInstanceHandle ch15(Supplier creationalContext) {
        ContextInstanceHandle value = handle15;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock15();
        lock.lock();
        try {
            value = handle15;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle15 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 16 get-or-create, reached from case -505695062.
     */
    public ContextInstanceHandle ch16(Supplier creationalContext) {
        ContextInstanceHandle value = handle16;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock16();
        lock.lock();
        try {
            value = handle16;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle16 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 17 version of ch0, called for case -2133215034.
     */
    public ContextInstanceHandle ch17(Supplier creationalContext) {
        ContextInstanceHandle value = handle17;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock17();
        lock.lock();
        try {
            value = handle17;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle17 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Get-or-create on handle18, reached from case -1233874583.
     */
    public ContextInstanceHandle ch18(Supplier creationalContext) {
        ContextInstanceHandle value = handle18;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock18();
        lock.lock();
        try {
            value = handle18;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle18 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 19 accessor for case -32721157, the second case in the switch even though it is slot
     * 19.
     */
    public ContextInstanceHandle ch19(Supplier creationalContext) {
        ContextInstanceHandle value = handle19;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock19();
        lock.lock();
        try {
            value = handle19;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle19 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Double-checked creation for slot 20, reached from case 1205845945.
     */
    public ContextInstanceHandle ch20(Supplier creationalContext) {
        ContextInstanceHandle value = handle20;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock20();
        lock.lock();
        try {
            value = handle20;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle20 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 21 get-or-create, for case 1214394356.
     */
    public ContextInstanceHandle ch21(Supplier creationalContext) {
        ContextInstanceHandle value = handle21;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock21();
        lock.lock();
        try {
            value = handle21;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle21 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 22 version of ch0, reached from case 1494475969.
     */
    public ContextInstanceHandle ch22(Supplier creationalContext) {
        ContextInstanceHandle value = handle22;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock22();
        lock.lock();
        try {
            value = handle22;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle22 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Get-or-create on handle23, called for case 1805521325.
     */
    public ContextInstanceHandle ch23(Supplier creationalContext) {
        ContextInstanceHandle value = handle23;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock23();
        lock.lock();
        try {
            value = handle23;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle23 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Last slot's accessor, reached from case -68317545, same pattern on handle24 and lazyLock24.
     */
    public ContextInstanceHandle ch24(Supplier creationalContext) {
        ContextInstanceHandle value = handle24;
        if (value != null) {
            return value;
        }
        Lock lock = lazyLock24();
        lock.lock();
        try {
            value = handle24;
            if (value != null) {
                return value;
            }
            value = (ContextInstanceHandle) creationalContext.get();
            handle24 = value;
            return value;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Maps id to its slot and returns that slot's existing handle or the one creationalContext
     * supplies. Example: an id whose hashCode() is 713156558 and which equals that case's string
     * goes to ch1; a different string with the same hash throws instead of reaching slot 1.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String id, Supplier creationalContext) {
        // Switching on the int hash avoids comparing id with all 25 strings. A null id throws
        // NullPointerException here, before any slot is touched.
        switch (id.hashCode()) {
            case -1296886140:
                // The hash only narrows the choice; equals confirms the exact id, because
                // different strings can share a hashCode.
                if (id.equals("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")) {
                    return ch0(creationalContext);
                } else {
                    // A string that only collides on the hash is rejected here rather than being
                    // handed a bean's slot.
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            // Cases are ordered by hash label, not by slot number: this second case routes to slot
            // 19.
            case -32721157:
                if (id.equals("hHkvlriVgWNqyoqIfm-YMVHlxSU")) {
                    return ch19(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 713156558:
                if (id.equals("2QXnKS-pGLEB7C4PFh9JdNGQRVc")) {
                    return ch1(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            // Routes to slot 18. As in every case, the label and the string must stay paired with
            // the same slot in getIfPresent and remove.
            case -1233874583:
                if (id.equals("eVrN6GxVHfKS57wQZHuxFwe8v3Y")) {
                    return ch18(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 881881999:
                if (id.equals("8XcxeKJ1nmL_L7KllWAOCfHkVsk")) {
                    return ch3(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1737677596:
                if (id.equals("XRATb7lV56Fuiz6Xmr40boMXmTk")) {
                    return ch14(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -121388833:
                if (id.equals("GmZEhoO7TWfgjaVOAj3fHO9IsnA")) {
                    return ch8(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1805521325:
                if (id.equals("wBW2hbxdm8VZhNJq3dDZS2taxIY")) {
                    return ch23(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1205845945:
                if (id.equals("k50MWOslJy2xHmiGqBKGcVKSn2U")) {
                    return ch20(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 910265118:
                if (id.equals("NuiEU6s7eIdl5KsAZE4Up_GV-zM")) {
                    return ch10(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 762371131:
                if (id.equals("9EaoHDnRNV5PVtoRb5T-kBPXvB0")) {
                    return ch4(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1274071887:
                if (id.equals("RSxX7kqh6cnm4-1641ZueL68lYU")) {
                    return ch11(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -763008951:
                if (id.equals("SsPHrokslAen7rKUaDQEfIA4XQo")) {
                    return ch12(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -2133215034:
                if (id.equals("eEH1m8_gjWPFGAKhO4A_dNi681o")) {
                    return ch17(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1416593867:
                if (id.equals("6qEDFBbmBnef8H-wC9OfhSbKbf8")) {
                    return ch2(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1066047801:
                if (id.equals("A5MXmZq84WpdGDzwXrBfMdDdilc")) {
                    return ch5(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1389681894:
                if (id.equals("WDpeBxED5Z16J50xZJ_B4i5WINI")) {
                    return ch13(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1214394356:
                if (id.equals("tTegxql31u4IzFpnexDbAPphZbY")) {
                    return ch21(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1494475969:
                if (id.equals("tU9uQTc-JBRNPlFglBPEHSNymeU")) {
                    return ch22(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 2005306157:
                if (id.equals("DkgXhikfWCeddfpL_VHMiwtVNp8")) {
                    return ch6(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -857100445:
                if (id.equals("JsHKb7QgU9ns6oubDLE5eYMA1-E")) {
                    return ch9(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 655778722:
                if (id.equals("EBmFWlelz8TU5T5aHQ2gFY5LDCE")) {
                    return ch7(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1585555272:
                if (id.equals("_xcX7uOREhEmP_sqA6ZnkKwROAU")) {
                    return ch15(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -68317545:
                if (id.equals("xCLCDU8snsCILE1gjeVwq51pNh8")) {
                    return ch24(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -505695062:
                if (id.equals("a56-vCLmSQ1zLyPcseBJaInZIE4")) {
                    return ch16(creationalContext);
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            // A hash not listed matches no slot in this class.
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Same id routing as computeIfAbsent, but it only reads the slot: it returns the handle or
     * null and neither creates nor locks. It can return null while another thread is inside chN
     * creating that slot's instance.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        // Unknown ids throw rather than return null, so a null result means a known slot that is
        // empty.
        switch (id.hashCode()) {
            case -1296886140:
                if (id.equals("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")) {
                    // Plain volatile read. The handle returned may be removed by rh0 straight
                    // afterwards.
                    return handle0;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -32721157:
                if (id.equals("hHkvlriVgWNqyoqIfm-YMVHlxSU")) {
                    return handle19;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 713156558:
                if (id.equals("2QXnKS-pGLEB7C4PFh9JdNGQRVc")) {
                    return handle1;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1233874583:
                if (id.equals("eVrN6GxVHfKS57wQZHuxFwe8v3Y")) {
                    return handle18;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 881881999:
                if (id.equals("8XcxeKJ1nmL_L7KllWAOCfHkVsk")) {
                    return handle3;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1737677596:
                if (id.equals("XRATb7lV56Fuiz6Xmr40boMXmTk")) {
                    return handle14;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -121388833:
                if (id.equals("GmZEhoO7TWfgjaVOAj3fHO9IsnA")) {
                    return handle8;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1805521325:
                if (id.equals("wBW2hbxdm8VZhNJq3dDZS2taxIY")) {
                    return handle23;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1205845945:
                if (id.equals("k50MWOslJy2xHmiGqBKGcVKSn2U")) {
                    return handle20;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 910265118:
                if (id.equals("NuiEU6s7eIdl5KsAZE4Up_GV-zM")) {
                    return handle10;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 762371131:
                if (id.equals("9EaoHDnRNV5PVtoRb5T-kBPXvB0")) {
                    return handle4;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1274071887:
                if (id.equals("RSxX7kqh6cnm4-1641ZueL68lYU")) {
                    return handle11;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -763008951:
                if (id.equals("SsPHrokslAen7rKUaDQEfIA4XQo")) {
                    return handle12;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -2133215034:
                if (id.equals("eEH1m8_gjWPFGAKhO4A_dNi681o")) {
                    return handle17;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1416593867:
                if (id.equals("6qEDFBbmBnef8H-wC9OfhSbKbf8")) {
                    return handle2;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1066047801:
                if (id.equals("A5MXmZq84WpdGDzwXrBfMdDdilc")) {
                    return handle5;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1389681894:
                if (id.equals("WDpeBxED5Z16J50xZJ_B4i5WINI")) {
                    return handle13;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1214394356:
                if (id.equals("tTegxql31u4IzFpnexDbAPphZbY")) {
                    return handle21;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1494475969:
                if (id.equals("tU9uQTc-JBRNPlFglBPEHSNymeU")) {
                    return handle22;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 2005306157:
                if (id.equals("DkgXhikfWCeddfpL_VHMiwtVNp8")) {
                    return handle6;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -857100445:
                if (id.equals("JsHKb7QgU9ns6oubDLE5eYMA1-E")) {
                    return handle9;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 655778722:
                if (id.equals("EBmFWlelz8TU5T5aHQ2gFY5LDCE")) {
                    return handle7;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1585555272:
                if (id.equals("_xcX7uOREhEmP_sqA6ZnkKwROAU")) {
                    return handle15;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -68317545:
                if (id.equals("xCLCDU8snsCILE1gjeVwq51pNh8")) {
                    return handle24;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -505695062:
                if (id.equals("a56-vCLmSQ1zLyPcseBJaInZIE4")) {
                    return handle16;
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            // Same rejection as the other two switches, so all three agree on which ids exist.
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Collects every non-null slot into a new HashSet. Slots are read one by one without locks, so
     * the set is not an atomic snapshot: a slot filled or cleared during the reads may or may not
     * appear. Example: with only slots 3 and 17 filled, the result holds those two handles; with
     * none filled it is an empty set, not null.
     */
    @Override
    public Set getAllPresent() {
        // These locals shadow the fields of the same name, so each volatile field is read once
        // here and the null tests below use only the copies.
        ContextInstanceHandle handle0 = this.handle0;
        ContextInstanceHandle handle1 = this.handle1;
        ContextInstanceHandle handle2 = this.handle2;
        ContextInstanceHandle handle3 = this.handle3;
        ContextInstanceHandle handle4 = this.handle4;
        ContextInstanceHandle handle5 = this.handle5;
        ContextInstanceHandle handle6 = this.handle6;
        ContextInstanceHandle handle7 = this.handle7;
        ContextInstanceHandle handle8 = this.handle8;
        ContextInstanceHandle handle9 = this.handle9;
        ContextInstanceHandle handle10 = this.handle10;
        ContextInstanceHandle handle11 = this.handle11;
        ContextInstanceHandle handle12 = this.handle12;
        ContextInstanceHandle handle13 = this.handle13;
        ContextInstanceHandle handle14 = this.handle14;
        ContextInstanceHandle handle15 = this.handle15;
        ContextInstanceHandle handle16 = this.handle16;
        ContextInstanceHandle handle17 = this.handle17;
        ContextInstanceHandle handle18 = this.handle18;
        ContextInstanceHandle handle19 = this.handle19;
        ContextInstanceHandle handle20 = this.handle20;
        ContextInstanceHandle handle21 = this.handle21;
        ContextInstanceHandle handle22 = this.handle22;
        ContextInstanceHandle handle23 = this.handle23;
        ContextInstanceHandle handle24 = this.handle24;
        // HashSet keeps no slot order, and handles equal under equals collapse into one entry.
        Set result = new HashSet();
        // Empty slots are skipped, so the set's size counts filled slots, from 0 to 25.
        if (handle0 != null) {
            result.add(handle0);
        }
        if (handle1 != null) {
            result.add(handle1);
        }
        if (handle2 != null) {
            result.add(handle2);
        }
        if (handle3 != null) {
            result.add(handle3);
        }
        if (handle4 != null) {
            result.add(handle4);
        }
        if (handle5 != null) {
            result.add(handle5);
        }
        if (handle6 != null) {
            result.add(handle6);
        }
        if (handle7 != null) {
            result.add(handle7);
        }
        if (handle8 != null) {
            result.add(handle8);
        }
        if (handle9 != null) {
            result.add(handle9);
        }
        if (handle10 != null) {
            result.add(handle10);
        }
        if (handle11 != null) {
            result.add(handle11);
        }
        if (handle12 != null) {
            result.add(handle12);
        }
        if (handle13 != null) {
            result.add(handle13);
        }
        if (handle14 != null) {
            result.add(handle14);
        }
        if (handle15 != null) {
            result.add(handle15);
        }
        if (handle16 != null) {
            result.add(handle16);
        }
        if (handle17 != null) {
            result.add(handle17);
        }
        if (handle18 != null) {
            result.add(handle18);
        }
        if (handle19 != null) {
            result.add(handle19);
        }
        if (handle20 != null) {
            result.add(handle20);
        }
        if (handle21 != null) {
            result.add(handle21);
        }
        if (handle22 != null) {
            result.add(handle22);
        }
        if (handle23 != null) {
            result.add(handle23);
        }
        if (handle24 != null) {
            result.add(handle24);
        }
        // The caller gets a fresh set, and changing it does not touch the slots.
        return result;
    }

    /**
     * Empties slot 0 and returns the handle it held, or null if it was empty. Only the field is
     * cleared; the handle goes back to the caller, and lock0 is kept for later use.
     */
    public ContextInstanceHandle rh0() {
        // This unlocked check lets removal from an empty slot return without taking or creating
        // the lock.
        if (this.handle0 == null) {
            return null;
        }
        // Taking slot 0's lock orders this removal against ch0: a creation already holding the
        // lock finishes and stores its handle first, and that handle is read and returned here
        // instead of being left in the slot.
        Lock lock = lazyLock0();
        lock.lock();
        try {
            // Re-read under the lock. It can be null if another remover cleared the slot after the
            // unlocked check, and then null is returned.
            ContextInstanceHandle value = this.handle0;
            // After this write, a later ch0 call sees null and creates a fresh instance.
            this.handle0 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Clears slot 1 under lock1 and returns what it held. It is used by remove for case 713156558
     * and by removeEach.
     */
    public ContextInstanceHandle rh1() {
        if (this.handle1 == null) {
            return null;
        }
        Lock lock = lazyLock1();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle1;
            this.handle1 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 2 removal, for case 1416593867. It returns null without locking when handle2 is already
     * empty.
     */
    public ContextInstanceHandle rh2() {
        if (this.handle2 == null) {
            return null;
        }
        Lock lock = lazyLock2();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle2;
            this.handle2 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Removes slot 3's handle under its lock, reached from case 881881999.
     */
    public ContextInstanceHandle rh3() {
        if (this.handle3 == null) {
            return null;
        }
        Lock lock = lazyLock3();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle3;
            this.handle3 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 4 version of rh0, for case 762371131.
     */
    public ContextInstanceHandle rh4() {
        if (this.handle4 == null) {
            return null;
        }
        Lock lock = lazyLock4();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle4;
            this.handle4 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Clears handle5 and returns the old value, reached from case -1066047801.
     */
    public ContextInstanceHandle rh5() {
        if (this.handle5 == null) {
            return null;
        }
        Lock lock = lazyLock5();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle5;
            this.handle5 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 6 removal, for case 2005306157. It locks so it cannot overlap a ch6 creation.
     */
    public ContextInstanceHandle rh6() {
        if (this.handle6 == null) {
            return null;
        }
        Lock lock = lazyLock6();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle6;
            this.handle6 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Removes slot 7's handle, reached from case 655778722.
     */
    public ContextInstanceHandle rh7() {
        if (this.handle7 == null) {
            return null;
        }
        Lock lock = lazyLock7();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle7;
            this.handle7 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 8 version of rh0, for case -121388833.
     */
    public ContextInstanceHandle rh8() {
        if (this.handle8 == null) {
            return null;
        }
        Lock lock = lazyLock8();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle8;
            this.handle8 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Clears handle9 under lock9, reached from case -857100445.
     */
    public ContextInstanceHandle rh9() {
        if (this.handle9 == null) {
            return null;
        }
        Lock lock = lazyLock9();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle9;
            this.handle9 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 10 removal, for case 910265118.
     */
    public ContextInstanceHandle rh10() {
        if (this.handle10 == null) {
            return null;
        }
        Lock lock = lazyLock10();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle10;
            this.handle10 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Removes slot 11's handle, reached from case -1274071887.
     */
    public ContextInstanceHandle rh11() {
        if (this.handle11 == null) {
            return null;
        }
        Lock lock = lazyLock11();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle11;
            this.handle11 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 12 version of rh0, for case -763008951.
     */
    public ContextInstanceHandle rh12() {
        if (this.handle12 == null) {
            return null;
        }
        Lock lock = lazyLock12();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle12;
            this.handle12 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Clears handle13, reached from case 1389681894. Once cleared, ch13 can create a new instance.
     */
    public ContextInstanceHandle rh13() {
        if (this.handle13 == null) {
            return null;
        }
        Lock lock = lazyLock13();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle13;
            this.handle13 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 14 removal, for case 1737677596.
     */
    public ContextInstanceHandle rh14() {
        if (this.handle14 == null) {
            return null;
        }
        Lock lock = lazyLock14();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle14;
            this.handle14 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Removes slot 15's handle, reached from case -1585555272.
     */
    public ContextInstanceHandle rh15() {
        if (this.handle15 == null) {
            return null;
        }
        Lock lock = lazyLock15();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle15;
            this.handle15 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 16 version of rh0, for case -505695062.
     */
    public ContextInstanceHandle rh16() {
        if (this.handle16 == null) {
            return null;
        }
        Lock lock = lazyLock16();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle16;
            this.handle16 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Clears handle17 under lock17, reached from case -2133215034.
     */
    public ContextInstanceHandle rh17() {
        if (this.handle17 == null) {
            return null;
        }
        Lock lock = lazyLock17();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle17;
            this.handle17 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 18 removal, for case -1233874583.
     */
    public ContextInstanceHandle rh18() {
        if (this.handle18 == null) {
            return null;
        }
        Lock lock = lazyLock18();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle18;
            this.handle18 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Removes slot 19's handle, reached from case -32721157.
     */
    public ContextInstanceHandle rh19() {
        if (this.handle19 == null) {
            return null;
        }
        Lock lock = lazyLock19();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle19;
            this.handle19 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 20 version of rh0, for case 1205845945.
     */
    public ContextInstanceHandle rh20() {
        if (this.handle20 == null) {
            return null;
        }
        Lock lock = lazyLock20();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle20;
            this.handle20 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Clears handle21, reached from case 1214394356.
     */
    public ContextInstanceHandle rh21() {
        if (this.handle21 == null) {
            return null;
        }
        Lock lock = lazyLock21();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle21;
            this.handle21 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Slot 22 removal, for case 1494475969.
     */
    public ContextInstanceHandle rh22() {
        if (this.handle22 == null) {
            return null;
        }
        Lock lock = lazyLock22();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle22;
            this.handle22 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Removes slot 23's handle, reached from case 1805521325.
     */
    public ContextInstanceHandle rh23() {
        if (this.handle23 == null) {
            return null;
        }
        Lock lock = lazyLock23();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle23;
            this.handle23 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }
    /**
     * Last slot's removal, for case -68317545, and the last rhN call made by removeEach.
     */
    public ContextInstanceHandle rh24() {
        if (this.handle24 == null) {
            return null;
        }
        Lock lock = lazyLock24();
        lock.lock();
        try {
            ContextInstanceHandle value = this.handle24;
            this.handle24 = null;
            return value;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Routes id as computeIfAbsent does, but to rhN. It returns the removed handle, or null when
     * the slot was already empty, and unknown ids throw IllegalArgumentException. The handle is
     * only detached here; nothing is called on it.
     */
    @Override
    public ContextInstanceHandle remove(String id) {
        // A null id throws NullPointerException from hashCode() before any slot is touched.
        switch (id.hashCode()) {
            case -1296886140:
                if (id.equals("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")) {
                    return rh0();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -32721157:
                if (id.equals("hHkvlriVgWNqyoqIfm-YMVHlxSU")) {
                    return rh19();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 713156558:
                if (id.equals("2QXnKS-pGLEB7C4PFh9JdNGQRVc")) {
                    return rh1();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1233874583:
                if (id.equals("eVrN6GxVHfKS57wQZHuxFwe8v3Y")) {
                    return rh18();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 881881999:
                if (id.equals("8XcxeKJ1nmL_L7KllWAOCfHkVsk")) {
                    return rh3();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1737677596:
                if (id.equals("XRATb7lV56Fuiz6Xmr40boMXmTk")) {
                    return rh14();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -121388833:
                if (id.equals("GmZEhoO7TWfgjaVOAj3fHO9IsnA")) {
                    return rh8();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1805521325:
                if (id.equals("wBW2hbxdm8VZhNJq3dDZS2taxIY")) {
                    return rh23();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1205845945:
                if (id.equals("k50MWOslJy2xHmiGqBKGcVKSn2U")) {
                    return rh20();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 910265118:
                if (id.equals("NuiEU6s7eIdl5KsAZE4Up_GV-zM")) {
                    return rh10();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 762371131:
                if (id.equals("9EaoHDnRNV5PVtoRb5T-kBPXvB0")) {
                    return rh4();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1274071887:
                if (id.equals("RSxX7kqh6cnm4-1641ZueL68lYU")) {
                    return rh11();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -763008951:
                if (id.equals("SsPHrokslAen7rKUaDQEfIA4XQo")) {
                    return rh12();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -2133215034:
                if (id.equals("eEH1m8_gjWPFGAKhO4A_dNi681o")) {
                    return rh17();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1416593867:
                if (id.equals("6qEDFBbmBnef8H-wC9OfhSbKbf8")) {
                    return rh2();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1066047801:
                if (id.equals("A5MXmZq84WpdGDzwXrBfMdDdilc")) {
                    return rh5();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1389681894:
                if (id.equals("WDpeBxED5Z16J50xZJ_B4i5WINI")) {
                    return rh13();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1214394356:
                if (id.equals("tTegxql31u4IzFpnexDbAPphZbY")) {
                    return rh21();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 1494475969:
                if (id.equals("tU9uQTc-JBRNPlFglBPEHSNymeU")) {
                    return rh22();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 2005306157:
                if (id.equals("DkgXhikfWCeddfpL_VHMiwtVNp8")) {
                    return rh6();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -857100445:
                if (id.equals("JsHKb7QgU9ns6oubDLE5eYMA1-E")) {
                    return rh9();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case 655778722:
                if (id.equals("EBmFWlelz8TU5T5aHQ2gFY5LDCE")) {
                    return rh7();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -1585555272:
                if (id.equals("_xcX7uOREhEmP_sqA6ZnkKwROAU")) {
                    return rh15();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -68317545:
                if (id.equals("xCLCDU8snsCILE1gjeVwq51pNh8")) {
                    return rh24();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            case -505695062:
                if (id.equals("a56-vCLmSQ1zLyPcseBJaInZIE4")) {
                    return rh16();
                } else {
                    throw new IllegalArgumentException("Unknown bean identifier");
                }
            // An unlisted hash rejects the id without clearing anything.
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Clears all 25 slots, then passes each removed non-null handle to consumer in slot order 0 to
     * 24. All removals finish before the first callback. Each slot is cleared under its own lock
     * in turn, so the clearing is not atomic across slots: a ch call on a slot already cleared can
     * store a new handle, and that handle stays in place.
     */
    @Override
    public void removeEach(Consumer consumer) {
        // These locals shadow the fields; from here on, handleN is the value removed from slot N.
        ContextInstanceHandle handle0 = this.rh0();
        ContextInstanceHandle handle1 = this.rh1();
        ContextInstanceHandle handle2 = this.rh2();
        ContextInstanceHandle handle3 = this.rh3();
        ContextInstanceHandle handle4 = this.rh4();
        ContextInstanceHandle handle5 = this.rh5();
        ContextInstanceHandle handle6 = this.rh6();
        ContextInstanceHandle handle7 = this.rh7();
        ContextInstanceHandle handle8 = this.rh8();
        ContextInstanceHandle handle9 = this.rh9();
        ContextInstanceHandle handle10 = this.rh10();
        ContextInstanceHandle handle11 = this.rh11();
        ContextInstanceHandle handle12 = this.rh12();
        ContextInstanceHandle handle13 = this.rh13();
        ContextInstanceHandle handle14 = this.rh14();
        ContextInstanceHandle handle15 = this.rh15();
        ContextInstanceHandle handle16 = this.rh16();
        ContextInstanceHandle handle17 = this.rh17();
        ContextInstanceHandle handle18 = this.rh18();
        ContextInstanceHandle handle19 = this.rh19();
        ContextInstanceHandle handle20 = this.rh20();
        ContextInstanceHandle handle21 = this.rh21();
        ContextInstanceHandle handle22 = this.rh22();
        ContextInstanceHandle handle23 = this.rh23();
        ContextInstanceHandle handle24 = this.rh24();
        // With a null consumer this is a plain clear: the handles are removed and dropped without
        // any callback.
        if (consumer != null) {
            // Slots that were empty give null from rhN and are skipped. If a callback throws,
            // later handles get no callback, but their slots are already empty.
            if (handle0 != null) {
                consumer.accept(handle0);
            }
            if (handle1 != null) {
                consumer.accept(handle1);
            }
            if (handle2 != null) {
                consumer.accept(handle2);
            }
            if (handle3 != null) {
                consumer.accept(handle3);
            }
            if (handle4 != null) {
                consumer.accept(handle4);
            }
            if (handle5 != null) {
                consumer.accept(handle5);
            }
            if (handle6 != null) {
                consumer.accept(handle6);
            }
            if (handle7 != null) {
                consumer.accept(handle7);
            }
            if (handle8 != null) {
                consumer.accept(handle8);
            }
            if (handle9 != null) {
                consumer.accept(handle9);
            }
            if (handle10 != null) {
                consumer.accept(handle10);
            }
            if (handle11 != null) {
                consumer.accept(handle11);
            }
            if (handle12 != null) {
                consumer.accept(handle12);
            }
            if (handle13 != null) {
                consumer.accept(handle13);
            }
            if (handle14 != null) {
                consumer.accept(handle14);
            }
            if (handle15 != null) {
                consumer.accept(handle15);
            }
            if (handle16 != null) {
                consumer.accept(handle16);
            }
            if (handle17 != null) {
                consumer.accept(handle17);
            }
            if (handle18 != null) {
                consumer.accept(handle18);
            }
            if (handle19 != null) {
                consumer.accept(handle19);
            }
            if (handle20 != null) {
                consumer.accept(handle20);
            }
            if (handle21 != null) {
                consumer.accept(handle21);
            }
            if (handle22 != null) {
                consumer.accept(handle22);
            }
            if (handle23 != null) {
                consumer.accept(handle23);
            }
            if (handle24 != null) {
                consumer.accept(handle24);
            }
        }
    }
}
