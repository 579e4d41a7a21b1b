/*
 * Runs a foreground service that records from the microphone and classifies the audio with a
 * TensorFlow Lite model, using a ClapDetectionTask that a Timer runs every 500 ms. setEnabled in
 * the companion starts or stops the service. onStartCommand loads the classifier, starts
 * recording, schedules the task and moves the service to the foreground with an ongoing
 * notification. onDestroy undoes all of this and also stops vibration, the flashlight and media
 * playback. The companion's running flag is set once startForeground succeeds and cleared in
 * onDestroy, and it keeps setEnabled from starting the service a second time.
 */
package com.quarolor.find.phone.tool.utils

import compat.ForegroundCompat

import strings.ObfuscatedStrings

import support.ChannelSupport

import notifications.ChannelFactory
import notifications.ChannelSetup
import notifications.ChannelTuning
import notifications.ServiceLauncher

import app.device.DeviceSettings
import device.ClapDetectionTask

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioRecord
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.quarolor.find.phone.tool.MainActivity
import com.quarolor.find.phone.tool.R

import java.util.Timer

import org.tensorflow.lite.task.audio.classifier.AudioClassifier

class TensorClapService : Service() {
    /**
     * Becomes true only after startRecording is called on an existing recorder; cleared in
     * onDestroy.
     */
    @JvmField
    var listening = false
    @JvmField
    var audioRecord: AudioRecord? = null
    @JvmField
    var classifyTask: ClapDetectionTask? = null
    /**
     * One Timer per service instance. Once cancelled in onDestroy it cannot schedule tasks again.
     */
    private val timer = Timer()

    fun buildNotification(): Notification {
        // The channel id is notificationId, the same string onDestroy parses as an int to cancel
        // the notification.
        val channelId = notificationId

        // Notification channels exist from API 26
        if (Build.VERSION.SDK_INT >= 26) {
            val rawMgr = getSystemService(NotificationManager::class.java)
            // Channel setup is skipped if the system service is not a NotificationManager.
            if (rawMgr is NotificationManager) {
                val label = getString(R.string.app_name)

                ChannelSupport.prepare()

                val channel = ChannelFactory.create(channelId, label)

                channel.setDescription(label)
                ChannelSetup.configure(channel)
                ChannelTuning.tune(channel)

                val mgr = rawMgr as NotificationManager
                mgr.createNotificationChannel(channel)
            }
        }

        // Home activity intent
        val intent = Intent(this, MainActivity::class.java)
        val flags = 335544320
        val requestCode = 0
        val notificationPendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            flags
        )

        val n = NotificationCompat.Builder(this, channelId)
        n.setSmallIcon(R.mipmap.logo)
        n.setOngoing(true)
        n.setChannelId(channelId)
        n.setContentTitle(getString(R.string.app_name))
        n.setContentText(getString(R.string.servcie_msg))
        n.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        n.setPriority(3)
        n.setContentIntent(notificationPendingIntent)
        return n.build()
    }

    override fun onDestroy() {
        super.onDestroy()

        val rawMgr = getSystemService(NotificationManager::class.java)
        val nm = rawMgr as NotificationManager
        // The notification is cancelled only when notificationId parses as an int; otherwise
        // nothing is cancelled here.
        notificationId.toIntOrNull()?.let { nm.cancel(it) }

        val objVibratorObject = DeviceSettings.vibrator
        if (objVibratorObject != null) {
            objVibratorObject.cancel()
        }
        DeviceSettings.vibrator = null

        DeviceSettings.initialized = false

        val self = this
        DeviceSettings.setFlashlight(self, false)

        // Each step re-reads mediaPlayer, so a null at any point skips that step. An exception
        // skips the remaining steps, including clearing the field.
        runCatching {
            val objMainPlayerObject = DeviceSettings.mediaPlayer
            if (objMainPlayerObject != null) {
                objMainPlayerObject.stop()
            }
            val objMainPlayerObject2 = DeviceSettings.mediaPlayer
            if (objMainPlayerObject2 != null) {
                objMainPlayerObject2.reset()
            }
            val objMainPlayerObject3 = DeviceSettings.mediaPlayer
            if (objMainPlayerObject3 != null) {
                objMainPlayerObject3.release()
            }
            DeviceSettings.mediaPlayer = null
        }

        listening = false

        // A failing stop, for example on a recorder that never started, is swallowed so the rest
        // of the cleanup still runs.
        runCatching {
            val objAudioRecorderObject = audioRecord
            if (objAudioRecorderObject != null) {
                objAudioRecorderObject.stop()
            }
        }

        // Clearing the flag lets setEnabled start the service again.
        running = false

        val obj = classifyTask
        if (obj != null) {
            obj.cancel()
        }
        // The timer is cancelled after the task, and the recorder is released last, after it has
        // been stopped.
        timer.cancel()
        runCatching { audioRecord?.release() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Audio classifier task setup
        runCatching {
            val modelPath = getString(R.string.tencent)
            // The classifier and its input tensor are rebuilt on every start command, while the
            // recorder is reused.
            val classifier = AudioClassifier.createFromFile(this, modelPath)
            val tensorAudio = classifier.createInputTensorAudio()

            if (audioRecord == null) {
                audioRecord = classifier.createAudioRecord()
            }

            val objAudioRecorderObject = audioRecord
            if (objAudioRecorderObject != null) {
                objAudioRecorderObject.startRecording()
                listening = true
            }

            // Any earlier task is cancelled before a new one is scheduled, so only the newest task
            // keeps classifying.
            val objClassifierTaskObject = classifyTask
            if (objClassifierTaskObject != null) {
                objClassifierTaskObject.cancel()
            }

            val task = ClapDetectionTask(
                this, tensorAudio, classifier
            )
            // First run after 1 ms, then every 500 ms at a fixed rate.
            timer.scheduleAtFixedRate(task, 1, 500)
            classifyTask = task
        }

        // Start foreground with notification
        runCatching {
            // startId doubles as the notification id. On API 30 and above the call goes through
            // ForegroundCompat.
            if (Build.VERSION.SDK_INT >= 30) {
                ForegroundCompat.startForeground(
                    this,
                    startId,
                    buildNotification()
                )
            } else {
                startForeground(startId, buildNotification())
            }

            // running is set only when startForeground did not throw.
            running = true
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object ServiceController {
        val controller: ServiceController get() = this
        @JvmField
        var running: Boolean = false
        @JvmField
        val notificationId: String = ObfuscatedStrings.decode("", "")
        @JvmField
        val targetLabels = arrayListOf(
            ObfuscatedStrings.decode("", ""), ObfuscatedStrings.decode("", ""),
            ObfuscatedStrings.decode("", "")
        )

        @JvmStatic
        fun setEnabled(context: Context, enabled: Boolean) {
            // Disabling always calls stopService, whatever the running flag says.
            if (!enabled) {
                val intent = Intent(context, TensorClapService::class.java)
                context.stopService(intent)
                return
            }
            // Enabling does nothing while running is true. On API 26 and above the service is
            // started as a foreground service.
            if (!running) {
                if (Build.VERSION.SDK_INT >= 26) {
                    val intent = Intent(context, TensorClapService::class.java)
                    ServiceLauncher.startForegroundService(context, intent)
                } else {
                    val intent = Intent(context, TensorClapService::class.java)
                    context.startService(intent)
                }
            }
        }
    }
}
