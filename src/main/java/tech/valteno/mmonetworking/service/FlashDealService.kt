/*
 * FlashDealService declares nothing, so any implementation satisfies it without adding a member.
 */
package tech.valteno.mmonetworking.service

interface FlashDealService
