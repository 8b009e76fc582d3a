package review.service;

/**
 * Declares no members, so all behaviour comes from BaseTask.
 */
public abstract class ReviewBaseTask extends BaseTask {
}
