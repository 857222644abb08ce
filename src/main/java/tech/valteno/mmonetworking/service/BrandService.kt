/*
 * BrandService has no members, so implementing it requires nothing and calling it offers nothing.
 */
package tech.valteno.mmonetworking.service

interface BrandService
