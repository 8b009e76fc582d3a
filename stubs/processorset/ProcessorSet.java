// Stand-in for OMID viewability SDK: the root and per-view state processors of a tree walker.
package processorset;

import com.google.gson.internal.oo0Xoo0Xo0Xoo0Xo;

import processor.ViewStateProcessor;

public final class ProcessorSet {
    public oo0Xoo0Xo0Xoo0Xo rootProcessor = oo0Xoo0Xo0Xoo0Xo.oo0Xoo0XoO();
    public final ViewStateProcessor viewProcessor = new ViewStateProcessor();
}
