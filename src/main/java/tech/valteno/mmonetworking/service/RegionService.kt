/*
 * RegionService is an empty interface that declares no endpoints or other members.
 */
package tech.valteno.mmonetworking.service

interface RegionService
