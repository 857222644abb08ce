/*
 * ProductRatingService is declared with an empty body, so it carries no endpoints.
 */
package tech.valteno.mmonetworking.service

interface ProductRatingService
