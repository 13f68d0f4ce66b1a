package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

/**
 * Where a PIP mask draws its blurred photo; it has a frame's shape.
 */
public class backgroundFrame extends frame {
}
