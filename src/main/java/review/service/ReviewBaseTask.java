package review.service;

/**
 * Declares no members, so all behaviour comes from ServiceTask.
 */
public abstract class ReviewBaseTask extends ServiceTask {
}
