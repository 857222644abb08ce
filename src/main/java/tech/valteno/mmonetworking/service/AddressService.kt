/*
 * Declares AddressService as an interface with no members, so it defines no endpoints.
 */
package tech.valteno.mmonetworking.service

interface AddressService
