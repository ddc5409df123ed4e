/*
 * Holds one mutable static integer identifier, read without creating an instance.
 */
package app.views;

public abstract class ViewIds {
	public static int view_tree_lifecycle_owner = 2131362889;
}
