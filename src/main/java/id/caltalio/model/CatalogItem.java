/*
 * Declares CatalogItem, a class with no fields or methods.
 */
package id.caltalio.model;

public class CatalogItem {
}
