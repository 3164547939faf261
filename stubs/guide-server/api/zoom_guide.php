{
  "success": true,
  "data": {
    "native1": "GUIDE_NATIVE_1",
    "native2": "GUIDE_NATIVE_2",
    "native3": "GUIDE_NATIVE_3",
    "native_banner1": "GUIDE_NATIVE_BANNER_1",
    "native_banner2": "GUIDE_NATIVE_BANNER_2",
    "native_banner3": "GUIDE_NATIVE_BANNER_3",
    "intrestial1": "GUIDE_INTERSTITIAL_1",
    "intrestial2": "GUIDE_INTERSTITIAL_2",
    "intrestial3": "GUIDE_INTERSTITIAL_3",
    "admob_id": "GUIDE_ADMOB_APP",
    "admob_bnr1": "GUIDE_ADMOB_BANNER_1",
    "admob_bnr2": "GUIDE_ADMOB_BANNER_2",
    "admob_native1": "GUIDE_ADMOB_NATIVE_1",
    "admob_native2": "GUIDE_ADMOB_NATIVE_2",
    "app_icon1": "https://guide-api.example/images/icon1.png",
    "app_url1": "https://store.example/apps/one",
    "app_icon2": "https://guide-api.example/images/icon2.png",
    "app_url2": "https://store.example/apps/two",
    "advertise": [
      {"imageUrl": "https://guide-api.example/images/app.png", "linkUrl": "https://store.example/apps/one"},
      {"imageUrl": "https://guide-api.example/images/app.png", "linkUrl": "https://store.example/apps/two"},
      {"imageUrl": "https://guide-api.example/images/app.png", "linkUrl": "https://store.example/apps/three"}
    ],
    "amazon_affiliate": [
      {"imageUrl": "https://guide-api.example/images/product.png", "title": "Webcam", "price": "$29.99", "linkUrl": "https://shop.example/webcam"},
      {"imageUrl": "https://guide-api.example/images/product.png", "title": "Headset", "price": "$19.99", "linkUrl": "https://shop.example/headset"}
    ]
  }
}
