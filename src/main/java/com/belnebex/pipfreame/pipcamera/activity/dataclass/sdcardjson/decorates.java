package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

/**
 * A decoration entry of a layout; no code reads its members.
 */
public class decorates {
}
