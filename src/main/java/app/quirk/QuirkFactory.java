/*
 * Builds the list of video quirk objects for the current device by testing each of twenty quirk
 * classes in a fixed order. For each one, createQuirks passes the class and the value of that
 * class's own static method to cameraQuirks.d, and appends a new instance only when that call
 * returns true. DeviceQuirksManager.initQuirks calls this and wraps the result in a new g2_2 each
 * time, so the list is rebuilt on every call.
 */
package app.quirk;

import androidx.camera.core.impl.w_2;
import androidx.camera.video.internal.compat.quirk.AudioEncoderIgnoresInputTimestampQuirk;
import androidx.camera.video.internal.compat.quirk.AudioTimestampFramePositionIncorrectQuirk;
import androidx.camera.video.internal.compat.quirk.CameraUseInconsistentTimebaseQuirk;
import androidx.camera.video.internal.compat.quirk.CodecStuckOnFlushQuirk;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.camera.video.internal.compat.quirk.EncoderNotUsePersistentInputSurfaceQuirk;
import androidx.camera.video.internal.compat.quirk.ExcludeStretchedVideoQualityQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedResolutionQuirk;
import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk;
import androidx.camera.video.internal.compat.quirk.MediaFormatMustNotUseFrameRateToFindEncoderQuirk;
import androidx.camera.video.internal.compat.quirk.MediaStoreVideoCannotWrite;
import androidx.camera.video.internal.compat.quirk.NegativeLatLongSavesIncorrectlyQuirk;
import androidx.camera.video.internal.compat.quirk.ReportedVideoQualityNotSupportedQuirk;
import androidx.camera.video.internal.compat.quirk.SignalEosOutputBufferNotComeQuirk;
import androidx.camera.video.internal.compat.quirk.SizeCannotEncodeVideoQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderCrashQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import r0.d2_2;

/**
 * Holds no state; its single static method is the only entry point.
 */
public class QuirkFactory {
    /**
     * Generates a list of device quirks.
     */
    @NonNull
    public static List<d2_2> createQuirks(@NonNull w_2 cameraQuirks) {
        // A new list is made on each call, so changing the returned list never affects a later
        // call's result.
        List<d2_2> allQuirks = new ArrayList<>();
        // The second argument is evaluated before d runs, so every quirk class's static method is
        // called on each invocation, whatever the earlier checks returned.
        if (cameraQuirks.d(
                MediaFormatMustNotUseFrameRateToFindEncoderQuirk.class,
                MediaFormatMustNotUseFrameRateToFindEncoderQuirk.d())) {
            // A new instance per call means two calls give distinct quirk objects even for the
            // same device.
            allQuirks.add(new MediaFormatMustNotUseFrameRateToFindEncoderQuirk());
        }

        if (cameraQuirks.d(
                MediaCodecInfoReportIncorrectInfoQuirk.class,
                MediaCodecInfoReportIncorrectInfoQuirk.n())) {
            allQuirks.add(new MediaCodecInfoReportIncorrectInfoQuirk());
        }

        if (cameraQuirks.d(
                DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class,
                DeactivateEncoderSurfaceBeforeStopEncoderQuirk.d())) {
            allQuirks.add(new DeactivateEncoderSurfaceBeforeStopEncoderQuirk());
        }

        if (cameraQuirks.d(
                CameraUseInconsistentTimebaseQuirk.class,
                CameraUseInconsistentTimebaseQuirk.f())) {
            allQuirks.add(new CameraUseInconsistentTimebaseQuirk());
        }

        if (cameraQuirks.d(
                ReportedVideoQualityNotSupportedQuirk.class,
                ReportedVideoQualityNotSupportedQuirk.i())) {
            allQuirks.add(new ReportedVideoQualityNotSupportedQuirk());
        }

        if (cameraQuirks.d(
                EncoderNotUsePersistentInputSurfaceQuirk.class,
                EncoderNotUsePersistentInputSurfaceQuirk.d())) {
            allQuirks.add(new EncoderNotUsePersistentInputSurfaceQuirk());
        }

        if (cameraQuirks.d(
                VideoEncoderCrashQuirk.class,
                VideoEncoderCrashQuirk.e())) {
            allQuirks.add(new VideoEncoderCrashQuirk());
        }

        // The checks are independent: a true result never skips or adds another check, so changing
        // their order changes only the order of the list.
        if (cameraQuirks.d(
                ExcludeStretchedVideoQualityQuirk.class,
                ExcludeStretchedVideoQualityQuirk.k())) {
            allQuirks.add(new ExcludeStretchedVideoQualityQuirk());
        }

        if (cameraQuirks.d(
                MediaStoreVideoCannotWrite.class,
                MediaStoreVideoCannotWrite.f())) {
            allQuirks.add(new MediaStoreVideoCannotWrite());
        }
        if (cameraQuirks.d(
                AudioEncoderIgnoresInputTimestampQuirk.class,
                AudioEncoderIgnoresInputTimestampQuirk.e())) {
            allQuirks.add(new AudioEncoderIgnoresInputTimestampQuirk());
        }
        if (cameraQuirks.d(
                VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.class,
                VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.d())) {
            allQuirks.add(new VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk());
        }

        if (cameraQuirks.d(
                NegativeLatLongSavesIncorrectlyQuirk.class,
                NegativeLatLongSavesIncorrectlyQuirk.d())) {
            allQuirks.add(new NegativeLatLongSavesIncorrectlyQuirk());
        }
        if (cameraQuirks.d(
                AudioTimestampFramePositionIncorrectQuirk.class,
                AudioTimestampFramePositionIncorrectQuirk.k())) {
            allQuirks.add(new AudioTimestampFramePositionIncorrectQuirk());
        }
        if (cameraQuirks.d(
                ExtraSupportedResolutionQuirk.class,
                ExtraSupportedResolutionQuirk.e())) {
            allQuirks.add(new ExtraSupportedResolutionQuirk());
        }
        // This check and the ExcludeStretchedVideoQualityQuirk one are separate, so both quirks
        // can appear in the same list.
        if (cameraQuirks.d(
                StretchedVideoResolutionQuirk.class,
                StretchedVideoResolutionQuirk.f())) {
            allQuirks.add(new StretchedVideoResolutionQuirk());
        }
        if (cameraQuirks.d(
                CodecStuckOnFlushQuirk.class,
                CodecStuckOnFlushQuirk.f())) {
            allQuirks.add(new CodecStuckOnFlushQuirk());
        }
        if (cameraQuirks.d(
                StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class,
                StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.e())) {
            allQuirks.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        }

        // Tested apart from ExtraSupportedResolutionQuirk, so either, both or neither may be
        // added.
        if (cameraQuirks.d(
                ExtraSupportedQualityQuirk.class,
                ExtraSupportedQualityQuirk.h())) {
            allQuirks.add(new ExtraSupportedQualityQuirk());
        }

        if (cameraQuirks.d(
                SignalEosOutputBufferNotComeQuirk.class,
                SignalEosOutputBufferNotComeQuirk.e())) {
            allQuirks.add(new SignalEosOutputBufferNotComeQuirk());
        }

        // As the last check, this quirk always ends up at the end of the list whenever it applies.
        if (cameraQuirks.d(
                SizeCannotEncodeVideoQuirk.class,
                SizeCannotEncodeVideoQuirk.h())) {
            allQuirks.add(new SizeCannotEncodeVideoQuirk());
        }

        // With no passing check the result is an empty list, never null.
        return allQuirks;
    }
}
