/*
 * Holds the caller's stage array itself, without copying it, so later changes to that array show
 * here.
 */
package app.core;

/**
 * The audio stages that samples pass through, in order.
 */
public final class ProcessorChain {
    public final AudioStage[] stages;

    public ProcessorChain(AudioStage[] stages) {
        this.stages = stages;
    }
}
