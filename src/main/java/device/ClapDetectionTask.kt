package device

import app.device.startFlashLight
import app.device.startRinging
import app.device.startVibrating
import com.quarolor.find.phone.tool.utils.TensorClapService
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.tensorflow.lite.support.audio.TensorAudio
import org.tensorflow.lite.task.audio.classifier.AudioClassifier

// Classifies the latest microphone audio; a target sound heard while the service listens starts the alerts once
class ClapDetectionTask(
    private val service: TensorClapService,
    private val tensorAudio: TensorAudio,
    private val classifier: AudioClassifier,
) : TimerTask() {
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun run() {
        tensorAudio.load(service.audioRecord)
        val detected = classifier.classify(tensorAudio).any { head ->
            head.categories.any { it.score >= SCORE_THRESHOLD && it.label in TensorClapService.targetLabels }
        }
        if (!detected || !service.listening) {
            return
        }
        service.listening = false

        scope.launch { startRinging(service) }
        scope.launch { startVibrating(service) }
        scope.launch { startFlashLight(service) }
    }

    private companion object {
        const val SCORE_THRESHOLD = 0.5f
    }
}
