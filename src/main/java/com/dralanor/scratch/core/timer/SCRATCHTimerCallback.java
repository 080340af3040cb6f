package com.dralanor.scratch.core.timer;

public interface SCRATCHTimerCallback {
    void onTimeCompletion();
}
