// Stand-in for OMID viewability SDK: the root and per-view state processors of a tree walker.
package processorset;

import com.google.gson.internal.ActivityStack;

import processor.ViewStateProcessor;

public final class ProcessorSet {
    public ActivityStack rootProcessor = ActivityStack.getInstance();
    public final ViewStateProcessor viewProcessor = new ViewStateProcessor();
}
