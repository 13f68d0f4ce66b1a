package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

/**
 * Where a mask draws its photo; it has a frame's shape.
 */
public class innerFrame extends frame {
}
