// Stand-in for Google Play Billing's product query.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {

    class Product private constructor(val productId: String) {
        class Builder internal constructor() {
            private var productId = ""

            fun setProductId(productId: String): Builder = apply { this.productId = productId }

            // The catalogue holds one kind of product only.
            @Suppress("UNUSED_PARAMETER")
            fun setProductType(productType: String): Builder = this

            /**
             * Builds even if setProductId or setProductType was never called, unlike Play Billing,
             * whose builder throws then.
             */
            fun build(): Product = Product(productId)
        }

        companion object {
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList = listOf<Product>()

        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }

        fun build(): QueryProductDetailsParams = QueryProductDetailsParams(productList)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
