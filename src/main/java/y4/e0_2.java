/*
 * Declares e0_2, a package-private class with no fields or methods.
 */
package y4;

class e0_2 {

}
