/*
 * An empty interface: CategoryService declares no methods, endpoints or constants.
 */
package tech.valteno.mmonetworking.service

interface CategoryService
