package app.tasks

import android.os.Looper
import app.measurement.DirectExecutor
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val a = TaskCompletionSource<String>()
    private val b = TaskCompletionSource<String>()

    @Test
    fun raceGivesFirstSuccess() {
        val race = TaskRace.race(a.task, b.task)
        b.setResult("b")
        a.setResult("a")
        assertEquals("b", race.result)
    }

    @Test
    fun racePassesOnFirstFailure() {
        val race = TaskRace.race(a.task, b.task)
        val failure = Exception("a")
        a.setException(failure)
        b.setResult("b")
        assertSame(failure, race.exception)
    }

    @Test
    fun raceIsCancelledOnlyWhenBothAre() {
        val cancelA = CancellationTokenSource()
        val cancelB = CancellationTokenSource()
        val race = TaskRace.race(TaskCompletionSource<String>(cancelA.token).task, TaskCompletionSource<String>(cancelB.token).task)
        cancelA.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(race.isComplete)
        cancelB.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(race.isCanceled)
    }

    @Test
    fun serialExecutorRunsInOrder() {
        val ran = Collections.synchronizedList(mutableListOf<Int>())
        val serial = tasks.SerialExecutor(2)
        val last = (1..3).map { i -> serial.enqueue { Thread.sleep((3 - i) * 30L); ran.add(i) } }.last()
        val done = CountDownLatch(1)
        last.addOnCompleteListener(DirectExecutor()) { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(1, 2, 3), ran)
    }
}
