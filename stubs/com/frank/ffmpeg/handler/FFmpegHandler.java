package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for FFmpegAndroid's FFmpegHandler (not served, a JNI build of ffmpeg): runs the command
 * with the machine's ffmpeg (/usr/bin/ffmpeg, Debian's package) in a separate process. Listener
 * calls come on the thread that runs ffmpeg; the Handler argument is not used (callers pass null).
 */
public class FFmpegHandler {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public FFmpegHandler(Handler handler) {
    }

    /** Runs the command and returns when ffmpeg has ended. */
    public void executeSync(String[] commandLine, OnHandleListener listener) {
        run(commandLine, listener);
    }

    /** The command as one line, split at spaces. */
    public void executeSync(String commandLine, OnHandleListener listener) {
        run(commandLine.trim().split("\\s+"), listener);
    }

    /** Runs the command on a new thread and returns at once. */
    public void executeAsync(String[] commandLine, OnHandleListener listener) {
        new Thread(() -> run(commandLine, listener), "ffmpeg").start();
    }

    private void run(String[] commandLine, OnHandleListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList(commandLine));
        if (!command.isEmpty() && command.get(0).equals("ffmpeg")) {
            command.remove(0);
        }
        command.add(0, FFMPEG);
        listener.onBegin();
        String last = "";
        int result;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // ffmpeg must not wait for an answer on stdin (e.g. "overwrite?").
            process.getOutputStream().close();
            long duration = 0;
            InputStream in = new BufferedInputStream(process.getInputStream());
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1) {
                // ffmpeg ends its progress lines with \r, the others with \n.
                if (c != '\r' && c != '\n') {
                    line.write(c);
                    continue;
                }
                if (line.size() == 0) {
                    continue;
                }
                last = line.toString("UTF-8");
                line.reset();
                listener.onMsg(last);
                Matcher m = DURATION.matcher(last);
                if (duration == 0 && m.find()) {
                    duration = millis(m);
                }
                m = TIME.matcher(last);
                if (duration > 0 && m.find()) {
                    int percent = (int) Math.min(100, millis(m) * 100 / duration);
                    listener.onProgress(percent, (int) duration);
                }
            }
            result = process.waitFor();
        } catch (IOException e) {
            last = e.toString();
            result = -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            last = e.toString();
            result = -1;
        }
        listener.onEnd(result, last);
    }

    private static long millis(Matcher m) {
        return Long.parseLong(m.group(1)) * 3600000L + Long.parseLong(m.group(2)) * 60000L
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
