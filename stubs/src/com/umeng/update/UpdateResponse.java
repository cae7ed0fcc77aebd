// Stand-in for com.umeng.update.UpdateResponse (Umeng's update SDK), which can't be had here.
// The stand-in agent never finds an update, so no instance of it is ever made.
package com.umeng.update;

/**
 * This stub has no fields or methods, unlike Umeng's class, which carries the found update's
 * details.
 */
public class UpdateResponse {
}
